/*
 * Turns players' critical hits on non-player, non-boss living entities into a stun meter kept in
 * synched entity data. onCritical recomputes the hit's damage and adds damage divided by max
 * health to the meter. While the meter is partial, it restarts a tick countdown in persistent
 * data, and onEntityTick freezes the entity until the countdown ends and then clears the stun
 * state. onKnockback cancels knockback while the meter is partial, counting those hits and storing
 * their strength. Once the meter is full, onKnockback releases the stored strength as one scaled
 * push.
 */
package com.cyvaro.bettercrit;

import com.mojang.logging.LogUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.slf4j.Logger;

@Mod(BetterCrit.MODID)
public class BetterCrit {
    public static final String MODID = "bettercrit";
    /**
     * Cached copies of the config values, refreshed by onLoad and onReload; the initial values
     * match the config defaults and apply until the config loads.
     */
    public static int STUN_TICKS=20;
    public static int MAX_HITS=3;
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Persistent-data keys: the remaining stun ticks (int) and the knockback strength stored while
     * stunned (float).
     */
    public static final String STUN_KEY = "CritStunTicks";
    public static final String ACCUMULATED_KEY = "AccumulatedKnockback";

    public BetterCrit(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::onLoad);
        modEventBus.addListener(this::onReload);
        // Puts this instance's @SubscribeEvent methods on the game bus, while the three listeners
        // above go to the mod bus.
        NeoForge.EVENT_BUS.register(this);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

    }


    public void onLoad(ModConfigEvent.Loading event){
        STUN_TICKS=Config.STUN_TICKS.getAsInt();
        MAX_HITS=Config.MAX_HITS.getAsInt();
    }

    public void onReload(ModConfigEvent.Reloading event){
        STUN_TICKS=Config.STUN_TICKS.getAsInt();
        MAX_HITS=Config.MAX_HITS.getAsInt();

    }

    @SubscribeEvent
    public void onKnockback(LivingKnockBackEvent event){
        System.out.println(((CritStunHolder)  event.getEntity()).getCritStunned());
        // A full meter (the setter clamps it to at most 1) releases the stored knockback, a
        // partial meter swallows this knockback, and a zero meter leaves the event alone.
        if(((CritStunHolder)  event.getEntity()).getCritStunned()>= 1F)
        {  event.getEntity().getPersistentData().putFloat(ACCUMULATED_KEY,event.getEntity().getPersistentData().getFloat(ACCUMULATED_KEY)+event.getStrength());
            // The boost shrinks as hits pile up: factor = 1 + CRIT_MULTIPLIER * (1 - hits /
            // MAX_HITS), and the product is clamped to [0, CRIT_MULTIPLIER]. With multiplier 2,
            // MAX_HITS 3, 2 hits and 0.9 stored, this gives 0.9 * 1.667 = 1.5.
            float strength=(float) Math.clamp((event.getEntity().getPersistentData().getFloat(ACCUMULATED_KEY)*(float)(1+Config.CRIT_MULTIPLIER.getAsDouble()*(1-((double)((CritStunHolder)  event.getEntity()).getAccumulatedHits()/MAX_HITS)))),0d,Config.CRIT_MULTIPLIER.getAsDouble());
            System.out.println(strength);
            event.setStrength(strength);
            // Resistance scales only the vertical push computed below, not the strength already
            // set on the event; full resistance still leaves 10%.
            strength*=Math.max(1-(float) event.getEntity().getAttributeValue(Attributes.KNOCKBACK_RESISTANCE),0.1F);

            // Y is the mean of the two horizontal ratios before normalizing. Only that component
            // is used: current vertical speed is halved and it is subtracted.
            Vec3 knockbackVec= new Vec3(event.getRatioX(),(event.getRatioX()+event.getRatioZ())/2d,event.getRatioZ()).normalize().scale(strength);
        event.getEntity().setDeltaMovement(event.getEntity().getDeltaMovement().x,event.getEntity().getDeltaMovement().y/2-knockbackVec.y,event.getEntity().getDeltaMovement().z);
        ((CritStunHolder)  event.getEntity()).setCritStunned(0F);
            ((CritStunHolder)  event.getEntity()).setAccumulatedHits(0);
            // With the two resets above, this starts the next crit on a fresh cycle.
            event.getEntity().getPersistentData().putFloat(ACCUMULATED_KEY,0);
        } else if (((CritStunHolder)  event.getEntity()).getCritStunned()>0)
        { ((CritStunHolder)  event.getEntity()).setAccumulatedHits(((CritStunHolder)  event.getEntity()).getAccumulatedHits()+1);
            event.getEntity().getPersistentData().putFloat(ACCUMULATED_KEY,event.getEntity().getPersistentData().getFloat(ACCUMULATED_KEY)+event.getStrength());
            // Cancelling suppresses this knockback; its strength is already stored for release
            // when the meter fills.
            event.setCanceled(true);
        }

    }


    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onCritical(CriticalHitEvent event) {
        // Read live on every crit, unlike the cached MAX_HITS and STUN_TICKS.
        if (!Config.ENABLE_CRITS.getAsBoolean()) return;

        // This will check if the entity being hit by a critical hit is a livingentity or not
        if (!(event.getTarget() instanceof LivingEntity target)) {
            return;
        }

        Player attacker = event.getEntity();


        // Players, entities tagged as bosses and non-critical hits never build stun.
        if (target instanceof Player||target.getType().is(Tags.EntityTypes.BOSSES)|| !event.isCriticalHit()) return;

        // A full meter stays untouched until the next knockback releases it.
        if (((CritStunHolder) target).getCritStunned() >= 1F) {
            return;
        }

            // Rebuilds the hit's damage as base attack plus enchant bonus, scaled by attack
            // cooldown, plus weapon bonus, times the crit multiplier. Example: attack 7, full
            // cooldown, multiplier 1.5 and enchant bonus 2.5 give 7 * 1.5 + 2.5 = 13.
            float damage = (float) attacker.getAttributeValue(Attributes.ATTACK_DAMAGE);
            DamageSource damageSource = attacker.damageSources().playerAttack(attacker);
            float enchantDamage = damage;

            // Handle enchant damage if level is a ServerLevel
            if (event.getEntity().level() instanceof ServerLevel serverLevel) {
                enchantDamage = EnchantmentHelper.modifyDamage(
                        serverLevel,
                        attacker.getWeaponItem(),
                        target,
                        damageSource,
                        damage
                );
            }
            // Keeps only the enchantment's extra damage, so it is scaled by cooldown separately
            // from the base.
            enchantDamage -= damage;

            // Apply attack strength multiplier
            float attackStrength = attacker.getAttackStrengthScale(0.5f);
            damage *= (0.2F + attackStrength * attackStrength * 0.8F);
            enchantDamage *= attackStrength;

            // Add weapon damage bonus
            damage += attacker.getWeaponItem().getItem().getAttackDamageBonus(target, damage, damageSource);
            damage *= event.getDamageMultiplier();
            float totalDamage =damage+enchantDamage;


            // Once the counted hits reach MAX_HITS - 1, the meter fills outright. Otherwise the
            // hit adds damage / max health, e.g. 13 / 20 = 0.65. With MAX_HITS 1, any crit fills
            // it.
            if (((CritStunHolder)target).getAccumulatedHits()>=MAX_HITS-1){
                ((CritStunHolder)target).setCritStunned(1F);
            }
            else{
            ((CritStunHolder)target).addCritStunned(totalDamage/target.getMaxHealth());
        }

            // A partial meter restarts the freeze countdown. A full one zeroes it, because the
            // tick handler skips full meters and the knockback handler takes over.
            if (!(((CritStunHolder)target).getCritStunned() >= 1F)) {
                target.getPersistentData().putInt(STUN_KEY, STUN_TICKS);
            } else {
                target.getPersistentData().putInt(STUN_KEY, 0);
            }

    }

    /**
     * Pins rotation to last tick's values and, for mobs, stops pathing and sets the move target to
     * the current spot at speed 0; called on each countdown tick.
     */
    private static void freezeEntity(LivingEntity mob) {
        // Freeze body and look
        mob.setYRot(mob.yRotO);
        mob.setXRot(mob.xRotO);

        // Stop AI
        if (mob instanceof Mob m) {
            m.getNavigation().stop();
            m.getMoveControl().setWantedPosition(m.getX(), m.getY(), m.getZ(), 0);
        }
    }

    @SubscribeEvent
    public void onEntityTick(EntityTickEvent.Pre event) {
        if (event.getEntity() instanceof LivingEntity e) {
            // Full meters are skipped here, so the meter stays full until a knockback consumes it.
            if (!(e instanceof CritStunHolder holder)||holder.getCritStunned()!=1f) {
            int t = e.getPersistentData().getInt(STUN_KEY);
        // Counts down one tick and freezes the entity. When the count is zero and a partial meter
        // is left, meter, hits and stored knockback are cleared.
        if (t > 0) {
            e.getPersistentData().putInt(STUN_KEY, t - 1);
            freezeEntity(e);
        } else if(((CritStunHolder)e).getCritStunned()>0) {
            ((CritStunHolder)e).setCritStunned(0F);
            ((CritStunHolder)e).setAccumulatedHits(0);
            e.getPersistentData().putFloat(ACCUMULATED_KEY,0);
        }}
        }

    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

}
