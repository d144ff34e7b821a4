package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** Stand-in for MinecraftServer. */
public class MinecraftServer {
    /**
     * Ticks no worlds, unlike Minecraft; only end-tick listeners run.
     */
    public void tick() { ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this)); }
}
