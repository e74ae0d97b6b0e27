// Minecraft stand-in.
package net.minecraft.world.entity.player;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

public class Player extends LivingEntity {
    public boolean critical = true;

    { attributes.put("attack_damage", 1d); }

    /**
     * Deals no damage, only posting a crit event and then a 0.4 knockback event.
     */
    public LivingKnockBackEvent attack(LivingEntity target) {
        EVENT_BUS.post(new CriticalHitEvent(this, target));
        return EVENT_BUS.post(new LivingKnockBackEvent(target, 0.4F, 1, 0));
    }
    public ItemStack getWeaponItem() { return new ItemStack(); }
    public float getAttackStrengthScale(float partialTick) { return 1; }
}
