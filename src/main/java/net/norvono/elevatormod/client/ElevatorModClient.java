/*
 * Fabric client entry point whose initialization hook is empty, so nothing client-side is set up.
 */
package net.norvono.elevatormod.client;

import net.fabricmc.api.ClientModInitializer;

public class ElevatorModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
