// Stand-in for the host's class.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

/** The keys a user would bind, by the names that options.txt stores and by their GLFW codes. */
public final class InputConstants {
    private static final Map<String, Key> BY_NAME = new HashMap<>();
    private static final Map<Integer, Key> BY_CODE = new HashMap<>();

    static {
        // Only letters, digits, space and the shift, control and alt keys exist here. The game
        // knows the whole keyboard, so other names it accepts throw here.
        for (int i = 0; i < 26; i++) add("" + (char) ('a' + i), GLFW.GLFW_KEY_A + i);
        for (int i = 0; i < 10; i++) add("" + i, GLFW.GLFW_KEY_0 + i);
        add("space", GLFW.GLFW_KEY_SPACE);
        add("left.shift", GLFW.GLFW_KEY_LEFT_SHIFT);
        add("right.shift", GLFW.GLFW_KEY_RIGHT_SHIFT);
        add("left.control", GLFW.GLFW_KEY_LEFT_CONTROL);
        add("right.control", GLFW.GLFW_KEY_RIGHT_CONTROL);
        add("left.alt", GLFW.GLFW_KEY_LEFT_ALT);
        add("right.alt", GLFW.GLFW_KEY_RIGHT_ALT);
    }

    private static void add(String name, int code) {
        Key key = new Key("key.keyboard." + name, code);
        BY_NAME.put(key.name, key);
        BY_CODE.put(code, key);
    }

    public static Key getKey(String name) {
        Key key = BY_NAME.get(name);
        if (key == null) throw new IllegalArgumentException("Unknown key name: " + name);
        return key;
    }

    public enum Type {
        KEYSYM;

        public Key getOrCreate(int code) {
            return BY_CODE.computeIfAbsent(code, c -> new Key("key.keyboard.unknown", c));
        }
    }

    public record Key(String name, int value) {
        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }
}
