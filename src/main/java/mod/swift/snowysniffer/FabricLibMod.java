package mod.swift.snowysniffer;

import net.fabricmc.api.ModInitializer;

@SuppressWarnings("unused")
public final class FabricLibMod implements ModInitializer {

    /**
     * Left empty because the behaviour is added through mixins, not registered here.
     */
    @Override
    public void onInitialize() {
        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.
    }
}
