/*
 * Exposes LivingEntity's getKnockback(Entity, DamageSource) through an invoker, so code outside
 * the class can call it on a cast entity.
 */
package com.cyvaro.bettercrit.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntity.class)
public interface LivingEntityAccessor {
    @Invoker("getKnockback")
    float callGetKnockback(Entity entity, DamageSource source);
}
