// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public static class Sources {
        /**
         * Ignores the attacker, which Minecraft stores in the source.
         */
        public DamageSource playerAttack(Entity player) { return new DamageSource(); }
    }
}
