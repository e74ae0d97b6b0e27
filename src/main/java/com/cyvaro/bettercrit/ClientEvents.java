/*
 * Client-only subscriber for entity renderer layer registration; its handler adds no layers.
 */
package com.cyvaro.bettercrit;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = BetterCrit.MODID, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
    }
}
