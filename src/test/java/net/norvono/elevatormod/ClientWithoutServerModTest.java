/*
 * Starts the host with only the client entrypoints, as on a server without the mod, and checks
 * that the activation key still gets a binding and that a press does not try to send.
 */
package net.norvono.elevatormod;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Host;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientWithoutServerModTest {

    @Test
    void activationKeyFallsBackToLeftShift(@TempDir Path gameDir) throws Exception {
        Host.start(gameDir, true);
        assertEquals("key.keyboard.left.shift", ElevatorModClient.ACTIVATE_KEY.saveString());

        Files.writeString(gameDir.resolve("options.txt"), "key_key.sneak:key.keyboard.no_such_key\n");
        Host.start(gameDir, true);
        assertEquals("key.keyboard.left.shift", ElevatorModClient.ACTIVATE_KEY.saveString());
    }

    @Test
    void nothingIsSentWhileTheServerDoesNotAcceptThePayload(@TempDir Path gameDir) throws Exception {
        Host host = Host.start(gameDir, true);
        host.stand(new BlockPos(0, 64, 0));
        // The payload type was never registered, so sending it would throw.
        assertDoesNotThrow(() -> host.activationKey(true));
    }
}
