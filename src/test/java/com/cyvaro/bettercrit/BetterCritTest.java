/*
 * Drives the mod through the stub game: BetterCrit is built once on a private mod bus,
 * Player.attack posts a crit event then a knockback event, Mob.tick posts a tick event, and tests
 * read stun back through CritStunHolder.
 */
package com.cyvaro.bettercrit;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class BetterCritTest {
    static final IEventBus MOD_BUS = BusBuilder.builder().build();
    static final ModContainer CONTAINER = new ModContainer();
    static { new BetterCrit(MOD_BUS, CONTAINER); }
    final Player player = new Player();
    final Mob mob = new Mob();
    final CritStunHolder stun = (CritStunHolder) mob;

    /**
     * The cast requires the target's class to implement CritStunHolder at run time, Player
     * included, since a Player is hit below.
     */
    float hit(LivingEntity target) {
        player.attack(target);
        return ((CritStunHolder) target).getCritStunned();
    }

    @Test
    void criticalHitOnMobBuildsStun() {
        Mob boss = new Mob();
        boss.type = new EntityType("c:bosses");
        assertEquals(0.075F, hit(mob));
        assertEquals(0, hit(new Player()) + hit(boss));
        player.critical = false;
        assertEquals(0, hit(new Mob()));
        // Expects a cap at 1: 0.075 plus 2 would be 2.075.
        stun.addCritStunned(2);
        assertEquals(1, stun.getCritStunned());
    }

    @Test
    void knockbackIsStoredUntilFullStunThenReleased() {
        player.attributes.put("attack_damage", 7d);
        for (int fight = 0; fight < 2; fight++) {
            assertTrue(player.attack(mob).isCanceled());
            // In each fight the first knockback is expected cancelled and the second released at
            // 0.8 × (1 + 4/3) ≈ 1.8667.
            assertEquals(0.8F * (1 + 2 * 2 / 3F), player.attack(mob).getStrength(), 1e-5);
        }
        assertNotEquals(0, mob.getDeltaMovement().y);
        assertEquals(0, stun.getCritStunned() + stun.getAccumulatedHits());
    }

    @Test
    void stunnedMobStaysFrozenForStunTicksThenClears() {
        hit(mob);
        // Runs 21 ticks yet expects exactly 20 navigation stops.
        for (int tick = 0; tick <= 20; tick++) mob.tick();
        assertEquals(20, mob.getNavigation().stops);
        assertEquals(0, stun.getCritStunned() + stun.getAccumulatedHits() + mob.getPersistentData().getFloat(BetterCrit.ACCUMULATED_KEY));
    }

    @Test
    void configEventsReachBetterCrit() {
        Config.MAX_HITS.set(2);
        Config.STUN_TICKS.set(5);
        MOD_BUS.post(new ModConfigEvent.Loading());
        assertEquals(5, BetterCrit.STUN_TICKS);
        hit(mob);
        assertFalse(player.attack(mob).isCanceled());
        Config.ENABLE_CRITS.set(false);
        assertEquals(0, hit(new Mob()));
        // Put back so later tests see these values rather than 2 and 5, since config state is
        // static.
        Config.ENABLE_CRITS.set(true);
        Config.MAX_HITS.set(3);
        Config.STUN_TICKS.set(20);
        MOD_BUS.post(new ModConfigEvent.Reloading());
        assertEquals(3, BetterCrit.MAX_HITS);
        assertEquals(20, BetterCrit.STUN_TICKS);
    }

    @Test
    void clientRegistersConfigScreenForItsContainer() {
        new BetterCritClient(CONTAINER);
        assertSame(CONTAINER, ((IConfigScreenFactory) CONTAINER.get(IConfigScreenFactory.class)).createScreen(CONTAINER, null).container());
    }
}
