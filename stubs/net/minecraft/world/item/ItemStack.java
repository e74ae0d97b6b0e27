// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class ItemStack {
    public Item getItem() { return new Item(); }

    public static class Item {
        public float getAttackDamageBonus(Entity target, float damage, DamageSource source) { return 0; }
    }
}
