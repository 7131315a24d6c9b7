// Stand-in for the host's class.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

/** The key bindings, kept as key_NAME:KEY lines in options.txt in the game folder. */
public class Options {
    public static final List<KeyMapping> MOD_KEYS = new ArrayList<>();

    /**
     * Sneak is the only built-in mapping here, unlike the game's full set.
     */
    public final KeyMapping keyShift = new KeyMapping("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT,
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("minecraft", "movement")));
    private final Path file;

    /** Loads the key lines; one that names an unknown key is skipped. */
    public Options(Path gameDir) throws IOException {
        file = gameDir.resolve("options.txt");
        for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
            for (KeyMapping mapping : keyMappings()) {
                try {
                    if (line.startsWith("key_" + mapping.name + ":")) {
                        mapping.setKey(InputConstants.getKey(line.substring(mapping.name.length() + 5)));
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        KeyMapping.resetMapping();
    }

    private List<KeyMapping> keyMappings() {
        List<KeyMapping> all = new ArrayList<>(MOD_KEYS);
        all.add(0, keyShift);
        return all;
    }

    public void save() {
        try {
            // Rewrites options.txt with only the key lines, whereas the game's Options saves every
            // setting.
            Files.write(file, keyMappings().stream().map(m -> "key_" + m.name + ":" + m.saveString()).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
