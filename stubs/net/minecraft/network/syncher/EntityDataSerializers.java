// Minecraft stand-in.
package net.minecraft.network.syncher;

public interface EntityDataSerializers {
    /**
     * Plain classes, not Minecraft's serializers.
     */
    Object FLOAT = Float.class, INT = Integer.class;
}
