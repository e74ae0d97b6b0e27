// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends net.neoforged.bus.api.Event {
    private final Player player;
    private final Entity target;

    public CriticalHitEvent(Player player, Entity target) {
        this.player = player;
        this.target = target;
    }

    public Player getEntity() { return player; }
    public Entity getTarget() { return target; }
    public boolean isCriticalHit() { return player.critical; }
    /**
     * Fixed here; NeoForge's event lets handlers change the multiplier.
     */
    public float getDamageMultiplier() { return 1.5F; }
}
