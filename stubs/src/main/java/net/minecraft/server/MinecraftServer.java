// Stand-in for the host's class.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    /** Queues the task for the server thread, which runs it at the start of its next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tickServer() {
        while (!tasks.isEmpty()) tasks.poll().run();
        ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(level);
    }
}
