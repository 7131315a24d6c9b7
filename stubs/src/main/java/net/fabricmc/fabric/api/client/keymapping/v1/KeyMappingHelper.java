// Stand-in for the host's class.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;

public final class KeyMappingHelper {
    /** Adds the mapping to the game's list, which the options save and load. */
    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        Options.MOD_KEYS.add(mapping);
        return mapping;
    }
}
