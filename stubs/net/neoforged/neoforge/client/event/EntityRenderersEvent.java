// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

public interface EntityRenderersEvent {
    /**
     * Gives no renderers to add layers to, unlike NeoForge's.
     */
    class AddLayers extends net.neoforged.bus.api.Event {}
}
