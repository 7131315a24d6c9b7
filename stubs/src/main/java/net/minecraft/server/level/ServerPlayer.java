// Stand-in for the host's class.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    public final MinecraftServer server;

    public ServerPlayer(MinecraftServer server) {
        this.server = server;
    }
}
