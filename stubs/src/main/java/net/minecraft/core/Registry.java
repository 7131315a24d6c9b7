// Stand-in for the host's class.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // A repeated id overwrites here, whereas the game's registry throws.
        registry.byId.put(key.location(), value);
        return value;
    }

    public T getValue(Identifier id) {
        return byId.get(id);
    }
}
