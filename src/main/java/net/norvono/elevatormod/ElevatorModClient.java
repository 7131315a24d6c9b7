package net.norvono.elevatormod;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.norvono.elevatormod.network.ElevatorKeyPayload;

import org.lwjgl.glfw.GLFW;

public class ElevatorModClient implements ClientModInitializer {

    /**
     * The key category shown in Minecraft's Controls screen ("Elevator").
     */
    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath(ElevatorMod.MOD_ID, "elevator"));

    /**
     * The activation key, defaulting to the same physical key code as
     * Sneak so the feature works out of the box. The player can override it
     * to anything in the Controls screen.
     */
    public static KeyMapping ACTIVATE_KEY;

    private boolean wasHeld = false;
    /**
     * Sneak key code as last seen; ACTIVATE_KEY is treated as mirroring Sneak only while its code
     * equals this.
     */
    private int lastKnownCrouchKeyValue;

    @Override
    public void onInitializeClient() {
        // The default must be known before the mapping is registered, so it is read straight from
        // options.txt.
        lastKnownCrouchKeyValue = readCrouchKeyFromOptionsFile();
        ACTIVATE_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.elevatormod.activate",
                lastKnownCrouchKeyValue,
                CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Outside a world nothing is sent, and wasHeld keeps its last value.
            if (client.player == null) return;

            // While a screen is open (such as the Controls screen), follow
            // changes to the Sneak binding, unless this key has been
            // deliberately rebound to something else.
            if (client.gui.screen() != null) {
                followLiveCrouchKey(client);
            }

            boolean held = ACTIVATE_KEY.isDown();
            // Only changes are sent; the server keeps the last reported state until the next
            // change.
            if (held != wasHeld) {
                // Updated even when nothing is sent, so a change the server could not receive is
                // never resent on later ticks.
                wasHeld = held;
                // Only send if the server accepts this payload.
                if (ClientPlayNetworking.canSend(ElevatorKeyPayload.TYPE)) {
                    ClientPlayNetworking.send(new ElevatorKeyPayload(held));
                }
            }
        });
    }

    /**
     * Reads the key code of the Sneak binding from options.txt, falling back
     * to left shift if the file or the entry is missing or unreadable.
     */
    private static int readCrouchKeyFromOptionsFile() {
        try {
            Path optionsFile = FabricLoader.getInstance().getGameDir().resolve("options.txt");
            if (!Files.exists(optionsFile)) return GLFW.GLFW_KEY_LEFT_SHIFT;
            for (String line : Files.readAllLines(optionsFile)) {
                if (line.startsWith("key_key.sneak:")) {
                    String value = line.substring("key_key.sneak:".length());
                    // The first sneak line wins. An unknown key name throws, and the catch below
                    // turns that into left shift.
                    return InputConstants.getKey(value).getValue();
                }
            }
            return GLFW.GLFW_KEY_LEFT_SHIFT;
        } catch (IOException | RuntimeException e) {
            return GLFW.GLFW_KEY_LEFT_SHIFT;
        }
    }

    /**
     * Keeps ACTIVATE_KEY's default -- and, if it was still mirroring the old
     * sneak binding or was just reset, its current value -- in sync with the
     * live sneak binding, saving the options when it changes.
     */
    private void followLiveCrouchKey(Minecraft client) {
        if (client.options == null || client.options.keyShift == null) return;

        // Bindings are compared by key code, so two names for the same key count as equal.
        int liveCrouchValue = InputConstants.getKey(client.options.keyShift.saveString()).getValue();
        int activateKeyValue = InputConstants.getKey(ACTIVATE_KEY.saveString()).getValue();
        boolean stillMirroringLastCrouch = activateKeyValue == lastKnownCrouchKeyValue;
        boolean justReset = ACTIVATE_KEY.isDefault();

        // Example: Sneak and activate are both left shift, and Sneak is rebound to left control,
        // so activate follows it to left control. If activate was instead set to a different key
        // and differs from its default, it stays.
        if ((stillMirroringLastCrouch || justReset) && liveCrouchValue != activateKeyValue) {
            InputConstants.Key newKey = InputConstants.Type.KEYSYM.getOrCreate(liveCrouchValue);
            ACTIVATE_KEY.setKey(newKey);
            updateFrozenDefaultKey(newKey);
            // Rebuilds the key-to-mapping lookup so the new key takes effect at once.
            KeyMapping.resetMapping();
            // Saving writes the new binding out, so readCrouchKeyFromOptionsFile sees it on the
            // next launch.
            client.options.save();
        }

        // Updated even when nothing changed, so the next comparison is against the current Sneak
        // key.
        lastKnownCrouchKeyValue = liveCrouchValue;
    }

    /**
     * Overwrites KeyMapping's defaultKey through reflection, so that
     * resetting this key returns it to the current Sneak binding. Failures
     * are ignored.
     */
    private static void updateFrozenDefaultKey(InputConstants.Key newDefault) {
        try {
            // If this fails, the default stays at the Sneak key read at startup.
            Field field = KeyMapping.class.getDeclaredField("defaultKey");
            field.setAccessible(true);
            field.set(ACTIVATE_KEY, newDefault);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }
}
