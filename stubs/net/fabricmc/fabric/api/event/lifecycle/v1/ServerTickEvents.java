package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ServerTickEvents. */
public final class ServerTickEvents {
    public static final Event END_SERVER_TICK = new Event();

    public static class Event extends ArrayList<Consumer<MinecraftServer>> {
        /**
         * Stores only; Fabric runs listeners every tick.
         */
        public void register(Consumer<MinecraftServer> listener) { add(listener); }
    }
}
