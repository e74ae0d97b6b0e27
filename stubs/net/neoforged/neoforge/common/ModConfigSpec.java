// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.Predicate;

public class ModConfigSpec {
    public final Map<String, ConfigValue> values = new LinkedHashMap<>();

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String path = "";

        /**
         * Replaces the prefix and pop clears it, so only one nesting level works, unlike
         * NeoForge's stacked path.
         */
        public Builder push(String name) { path = name + "."; return this; }
        public Builder pop() { path = ""; return this; }
        /**
         * The comment is dropped; NeoForge writes it into the config file.
         */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String name, boolean def) { return add(name, new BooleanValue(), def, v -> v instanceof Boolean); }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(name, new IntValue(), def, v -> v instanceof Integer i && i >= min && i <= max); }
        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(name, new DoubleValue(), def, v -> v instanceof Double d && d >= min && d <= max); }
        public ModConfigSpec build() { return spec; }

        private <V extends ConfigValue> V add(String name, V value, Object def, Predicate<Object> valid) {
            value.value = value.def = def;
            value.valid = valid;
            spec.values.put(path + name, value);
            return value;
        }
    }

    public static class ConfigValue {
        Object value, def;
        Predicate<Object> valid;

        public Object get() { return value; }
        public void set(Object value) { this.value = valid.test(value) ? value : def; }
    }

    public static class BooleanValue extends ConfigValue { public boolean getAsBoolean() { return (Boolean) value; } }
    public static class IntValue extends ConfigValue { public int getAsInt() { return (Integer) value; } }
    public static class DoubleValue extends ConfigValue { public double getAsDouble() { return (Double) value; } }
}
