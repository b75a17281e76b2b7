package net.fabricmc.api;

// Stand-in: the loader API's client entrypoint.
public interface ClientModInitializer {
    void onInitializeClient();
}
