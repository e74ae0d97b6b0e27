// NeoForge stand-in.
package net.neoforged.fml;

public class ModContainer extends java.util.HashMap<Object, Object> {
    /**
     * Just stores the spec; NeoForge builds and tracks a config.
     */
    public void registerConfig(Object type, Object spec) { put(type, spec); }
    public <T> void registerExtensionPoint(Class<T> point, T extension) { put(point, extension); }
}
