/*
 * Unlike Minecraft's Main, starts no server: spawns one entity per id=name argument, prints them,
 * then ticks three times after scheduling a portal break.
 */
package net.minecraft.server;

import com.solbera.zombiemod.portal.PortalBreaker;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** Stand-in for the dedicated server's Main. */
public class Main {
    public static void main(String[] args) throws Exception {
        FabricLoader.runEntrypoints();
        System.out.println("Biome spawns: " + BiomeModifications.SPAWNS);
        class_3218 world = new class_3218();
        for (String arg : args) {
            String[] idAndName = arg.split("=");
            class_1297 entity = class_7923.field_41177.method_17966(new class_2960(idAndName[0])).get().method_5883(world);
            entity.method_5808(world.entities.size(), 64, 0, 0, 0);
            entity.method_5665(idAndName.length > 1 ? new class_2561(idAndName[1]) : null);
            world.method_8649(entity);
        }
        for (class_1297 entity : world.entities) {
            System.out.println(entity.method_5864() + " " + entity.method_5797() + " at x=" + entity.method_23317());
        }
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, class_2246.field_10316.method_9564());
        PortalBreaker.scheduleBreak(world, pos);
        for (int tick = 1; tick <= 3; tick++) {
            new MinecraftServer().tick();
            System.out.println("Tick " + tick + ": " + world.method_8320(pos));
        }
    }
}
