// Stand-in for the host's class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    public Item(Properties properties) {
    }

    public static class Properties {
        public Properties setId(ResourceKey<Item> id) {
            // The id is ignored; Minecraft stores it.
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            return this;
        }
    }
}
