// NeoForge stand-in.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;

public interface ModConfigEvent {
    /**
     * Carries no config, unlike NeoForge's events.
     */
    class Loading extends Event {}
    class Reloading extends Event {}
}
