// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemStack {
    /**
     * A new plain item each call, not the stack's item.
     */
    public Item getItem() { return new Item(); }

    public static class Item {
        public float getAttackDamageBonus(Object target, float damage, Object source) { return 0; }
    }
}
