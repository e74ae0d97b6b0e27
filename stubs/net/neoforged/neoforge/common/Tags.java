// NeoForge stand-in.
package net.neoforged.neoforge.common;

public interface Tags {
    interface EntityTypes {
        /**
         * A plain string, not a tag key.
         */
        String BOSSES = "c:bosses";
    }
}
