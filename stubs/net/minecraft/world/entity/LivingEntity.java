// Minecraft stand-in.
package net.minecraft.world.entity;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

import java.util.HashMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public abstract class LivingEntity implements Entity {
    public EntityType type = new EntityType();
    public final HashMap<String, Double> attributes = new HashMap<>();
    private final SynchedEntityData entityData = new SynchedEntityData();
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    public float yRotO, xRotO;

    public LivingEntity() { defineSynchedData(new SynchedEntityData.Builder(entityData)); }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    /**
     * Only posts the pre-tick event; Minecraft's tick also moves and updates the entity.
     */
    public void tick() { EVENT_BUS.post(new EntityTickEvent.Pre(this)); }
    /**
     * A new empty level each call, not the level the entity is in.
     */
    public ServerLevel level() { return new ServerLevel(); }
    public EntityType getType() { return type; }
    public SynchedEntityData getEntityData() { return entityData; }
    public CompoundTag getPersistentData() { return persistentData; }
    public DamageSource.Sources damageSources() { return new DamageSource.Sources(); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    /**
     * Position is fixed at zero here.
     */
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
    public void setYRot(float yRot) {}
    public void setXRot(float xRot) {}
    public double getAttributeValue(String attribute) { return attributes.getOrDefault(attribute, 0d); }
    public float getMaxHealth() { return 20; }
    protected float getKnockback(Entity target, DamageSource source) { return 0; }
}
