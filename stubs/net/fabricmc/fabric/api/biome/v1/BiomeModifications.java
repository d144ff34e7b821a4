package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

/** Stand-in for Fabric API's BiomeModifications: keeps the spawns added. */
public final class BiomeModifications {
    public static final List<Spawn> SPAWNS = new ArrayList<>();

    public record Spawn(String dimension, class_1311 group, class_1299<?> type, int weight, int min, int max) {}

    /**
     * Only records the call; Fabric API changes the selected biomes.
     */
    public static void addSpawn(String dimension, class_1311 group, class_1299<?> type, int weight, int min, int max) {
        SPAWNS.add(new Spawn(dimension, group, type, weight, min, max));
    }
}
