// Minecraft stand-in.
package net.minecraft.network.syncher;

import java.util.HashMap;

public class SynchedEntityData extends HashMap<EntityDataAccessor<?>, Object> {
    /**
     * Ignores both arguments; Minecraft gives each accessor a per-class id.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Object serializer) { return new EntityDataAccessor<>(); }

    public <T> T get(EntityDataAccessor<T> key) { return (T) super.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { put(key, value); }

    public record Builder(SynchedEntityData data) {
        public <T> void define(EntityDataAccessor<T> key, T value) { data.put(key, value); }
    }
}
