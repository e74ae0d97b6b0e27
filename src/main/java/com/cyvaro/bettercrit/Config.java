/*
 * Declares the mod's common config spec, with all four values in one section, built once in the
 * static initializer and registered by BetterCrit's constructor.
 */
package com.cyvaro.bettercrit;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();



    static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue ENABLE_CRITS;
    public static final ModConfigSpec.DoubleValue CRIT_MULTIPLIER;
    public static final ModConfigSpec.IntValue MAX_HITS;
    public static final ModConfigSpec.IntValue STUN_TICKS;

    static
    {   BUILDER.push("title");
        ENABLE_CRITS = BUILDER
                .comment("Should critical hits be enabled?")
                .define("enableCrits",true);
        // Read live in the knockback handler, unlike MAX_HITS and STUN_TICKS, which BetterCrit
        // caches on load and reload.
        CRIT_MULTIPLIER=BUILDER
                .comment("Multiplier by which a successful crit knockback is multiplied by?")
                .defineInRange("critMultiplier", 2d, 1d, Short.MAX_VALUE);
        MAX_HITS=BUILDER
                .comment("Cap of consecutive critical hits")
                .defineInRange("maxHits", 3, 1, Short.MAX_VALUE);
        STUN_TICKS=BUILDER
                .comment("How many ticks should a entity be stunned for")
                .defineInRange("stunTicks", 20, 1, Short.MAX_VALUE);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
