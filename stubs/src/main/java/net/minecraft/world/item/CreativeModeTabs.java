// Stand-in for the host's class.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    /**
     * The game types this key as ResourceKey<CreativeModeTab>; here it is ResourceKey<Object>.
     */
    public static final ResourceKey<Object> REDSTONE_BLOCKS =
            new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "redstone_blocks"));
}
