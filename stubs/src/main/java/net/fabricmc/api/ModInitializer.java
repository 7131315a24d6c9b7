// Stand-in for the host's class.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
