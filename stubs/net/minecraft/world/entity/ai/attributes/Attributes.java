// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public interface Attributes {
    /**
     * Plain names, not registry holders.
     */
    String ATTACK_DAMAGE = "attack_damage", KNOCKBACK_RESISTANCE = "knockback_resistance";
}
