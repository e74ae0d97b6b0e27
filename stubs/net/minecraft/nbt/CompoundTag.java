// Minecraft stand-in.
package net.minecraft.nbt;

/**
 * Holds plain numbers, not tags like Minecraft's.
 */
public class CompoundTag extends java.util.HashMap<String, Number> {
    public float getFloat(String key) { return getOrDefault(key, 0).floatValue(); }
    public void putFloat(String key, float value) { put(key, value); }
    public int getInt(String key) { return getOrDefault(key, 0).intValue(); }
    public void putInt(String key, int value) { put(key, value); }
}
