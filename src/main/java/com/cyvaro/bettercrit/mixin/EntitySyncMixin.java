/*
 * Adds the CritStunHolder state to LivingEntity as two synched data entries, a float meter and an
 * int hit count, so values set on the server reach clients tracking the entity. Each getter and
 * setter goes straight through the entity data.
 */
package com.cyvaro.bettercrit.mixin;

import com.cyvaro.bettercrit.CritStunHolder;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class EntitySyncMixin implements CritStunHolder {

    @Unique
    private static final EntityDataAccessor<Float> CRIT_STUN =
            SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
    @Unique
    private static final EntityDataAccessor<Integer> ACCUMULATED_HITS =
            SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.INT);

    /**
     * Defined at the tail of defineSynchedData so each entity starts with meter 0 and hit count 0;
     * get or set on an undefined accessor throws.
     */
    @Inject(
            method = "defineSynchedData",
            at = @At("TAIL")
    )
    private void addCritStunFlag(SynchedEntityData.Builder builder, CallbackInfo ci) {
        // Define (value = 0) → means "not stunned"
        builder.define(CRIT_STUN, 0.0f);
        builder.define(ACCUMULATED_HITS, 0);
    }
    @Override
    public float getCritStunned() {
        return ((LivingEntity) (Object) this).getEntityData().get(CRIT_STUN);
    }

    /**
     * Clamps to [0, 1], so addCritStunned saturates: 0.8 + 0.65 stores 1.0. The hit count has no
     * clamp.
     */
    @Override
    public void setCritStunned(float value) {
       ((LivingEntity) (Object) this).getEntityData().set(CRIT_STUN, Math.clamp(value,0F,1F));

    }
    @Override
    public void addCritStunned(float value) {
        setCritStunned(getCritStunned()+value);

    }

    @Override
    public  void setAccumulatedHits(int value){
        ((LivingEntity) (Object) this).getEntityData().set(ACCUMULATED_HITS,value);
    }

    @Override
    public int getAccumulatedHits() {
        return ((LivingEntity) (Object) this).getEntityData().get(ACCUMULATED_HITS);
    }

}
