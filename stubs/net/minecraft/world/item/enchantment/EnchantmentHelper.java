// Minecraft stand-in: no item carries enchantments.
package net.minecraft.world.item.enchantment;

public interface EnchantmentHelper {
    static float modifyDamage(Object level, Object weapon, Object target, Object source, float damage) { return damage; }
}
