package net.norvono.elevatormod;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;

/**
 * Tracks whether a player's elevator activation key is currently held, as
 * last reported by that player's client.
 *
 * <p>Entries are held in a WeakHashMap so they are dropped once the player
 * object is no longer referenced.
 */
public final class ElevatorKeyState {

    /**
     * Wrapped in a synchronized map because a plain WeakHashMap can be corrupted by unsynchronized
     * access from more than one thread.
     */
    private static final Map<ServerPlayer, Boolean> HELD = Collections.synchronizedMap(new WeakHashMap<>());

    private ElevatorKeyState() {}

    public static void set(ServerPlayer player, boolean held) {
        HELD.put(player, held);
    }

    public static boolean isHeld(ServerPlayer player) {
        // A player with no recorded report counts as not holding the key.
        return HELD.getOrDefault(player, false);
    }
}
