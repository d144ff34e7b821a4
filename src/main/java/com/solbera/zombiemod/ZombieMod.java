/*
 * Mod entry point: onInitialize loads the replacement config, then makes the game rule and the
 * portal tick handler register, and finally adds field_6051 spawns to overworld biomes. The spawn
 * hook reads the config set, so before load runs no type is replaced.
 */
package com.solbera.zombiemod;

import com.solbera.zombiemod.config.ZombieConfig;
import com.solbera.zombiemod.gamerules.ModGameRules;
import com.solbera.zombiemod.portal.PortalBreaker;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1299;
import net.minecraft.class_1311;

public class ZombieMod implements ModInitializer {

    public static final String MOD_ID = "zombiemod";

    @Override
    public void onInitialize() {
        ZombieConfig.load();
        ModGameRules.register();
        PortalBreaker.register();

        // The numbers are weight 150 and group sizes 4 to 8, in the field_6302 spawn group.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302,
                class_1299.field_6051,
                150, 4, 8
        );
    }
}
