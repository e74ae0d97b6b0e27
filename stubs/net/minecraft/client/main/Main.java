// Stand-in for the game's start: loads BetterCrit, then a fight.
package net.minecraft.client.main;

import com.cyvaro.bettercrit.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Main {
    /**
     * Unlike the game's entry point, which starts the client, this only reads the config, applies
     * it and prints four hits.
     */
    public static void main(String[] args) {
        var modBus = BusBuilder.builder().build();
        var container = new ModContainer();
        new BetterCrit(modBus, container);
        new BetterCritClient(container);
        var file = new TomlParser().parse(Path.of("config/bettercrit-common.toml"), FileNotFoundAction.READ_NOTHING);
        var screen = ((IConfigScreenFactory) container.get(IConfigScreenFactory.class)).createScreen(container, null);
        ((ModConfigSpec) screen.container().get(ModConfig.Type.COMMON)).values.forEach((path, value) -> {
            value.set(file.getOrElse(path, value.get()));
            System.out.println(path + " = " + value.get());
        });
        modBus.post(new ModConfigEvent.Loading());

        var player = new Player();
        var zombie = new Mob();
        var stun = (CritStunHolder) zombie;
        for (int hit = 1; hit <= 4; hit++) {
            var knockback = player.attack(zombie);
            for (int tick = 0; tick < 5; tick++) zombie.tick();
            System.out.printf("hit %d: stun %.2f, stored hits %d, %s, stun ticks %d%n", hit, stun.getCritStunned(), stun.getAccumulatedHits(),
                    knockback.isCanceled() ? "knockback cancelled" : "knockback %.2f, motion y %.2f".formatted(knockback.getStrength(), zombie.getDeltaMovement().y),
                    zombie.getPersistentData().getInt(BetterCrit.STUN_KEY));
        }
    }
}
