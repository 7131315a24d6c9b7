// Stand-in for the host's class.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static Minecraft instance;

    public final Gui gui = new Gui();
    public final Options options;
    /** The player this client is joined to; null outside a world. */
    public ServerPlayer player;

    public Minecraft(Options options) {
        this.options = options;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }
}
