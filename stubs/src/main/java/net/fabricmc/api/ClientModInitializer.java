// Stand-in for the host's class.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
