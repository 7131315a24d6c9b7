// Stand-in for the host's class.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
    /** The mappings bound to each key: a key press reaches them through this lookup alone. */
    private static final Map<InputConstants.Key, List<KeyMapping>> MAP = new HashMap<>();

    public final String name;
    private final InputConstants.Key defaultKey;
    private InputConstants.Key key;
    private boolean down;

    public KeyMapping(String name, int keyCode, Category category) {
        this.name = name;
        defaultKey = key = InputConstants.Type.KEYSYM.getOrCreate(keyCode);
        ALL.put(name, this);
        resetMapping();
    }

    public boolean isDown() {
        return down;
    }

    public boolean isDefault() {
        return key.equals(defaultKey);
    }

    public String saveString() {
        return key.getName();
    }

    public void setKey(InputConstants.Key key) {
        this.key = key;
    }

    public static void resetMapping() {
        MAP.clear();
        ALL.values().forEach(m -> MAP.computeIfAbsent(m.key, k -> new ArrayList<>()).add(m));
    }

    /** A key pressed or released on the keyboard. */
    public static void set(InputConstants.Key key, boolean down) {
        MAP.getOrDefault(key, List.of()).forEach(m -> m.down = down);
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
