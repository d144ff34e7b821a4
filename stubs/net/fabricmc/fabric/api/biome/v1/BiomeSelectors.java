package net.fabricmc.fabric.api.biome.v1;

/** Stand-in for Fabric API's BiomeSelectors, which here name the dimension whose biomes they select. */
public final class BiomeSelectors {
    public static String foundInOverworld() { return "minecraft:overworld"; }
}
