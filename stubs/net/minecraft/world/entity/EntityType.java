// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.Set;

public record EntityType(String... tags) {
    public boolean is(String tag) { return Set.of(tags).contains(tag); }
}
