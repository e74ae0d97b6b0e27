// Minecraft stand-in.
package net.minecraft.world.entity;

public record EntityType(String... tags) {
    /**
     * Plain strings here, not tag keys.
     */
    public boolean is(String tag) { return java.util.List.of(tags).contains(tag); }
}
