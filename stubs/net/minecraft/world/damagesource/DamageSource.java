// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity attacker) {
    public static class Sources {
        public DamageSource playerAttack(Entity player) { return new DamageSource(player); }
    }
}
