/*
 * Checks the mod against the stubbed game: its startup spawn and portal rule, spawned mobs swapped
 * for zombies that keep position, angles, name and persistence, a reloadable replacement list, and
 * delayed portal breaking. All tests share one world and one config file, so entities pile up
 * across tests.
 */
package com.solbera.zombiemod;

import static org.junit.jupiter.api.Assertions.*;

import com.solbera.zombiemod.config.ZombieConfig;
import com.solbera.zombiemod.gamerules.ModGameRules;
import com.solbera.zombiemod.portal.PortalBreaker;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class ZombieModTest {
    static final Path CONFIG = Path.of("config/zombiemod_replacements.json");
    /**
     * Shared by every test, so spawn() finds its mob by index instead of assuming an empty list.
     */
    static final class_3218 world = new class_3218();

    @BeforeAll
    static void startServer() throws Exception {
        Files.deleteIfExists(CONFIG);
        // Calls nothing unless FabricLoader.premain filled the entrypoint set, and clears it
        // afterwards, so a second call is a no-op.
        FabricLoader.runEntrypoints();
    }

    static class_1297 spawn(String type) {
        class_1308 mob = (class_1308) class_7923.field_41177.method_17966(new class_2960("minecraft:" + type)).get().method_5883(world);
        mob.method_5808(1, 2, 3, 4, 5);
        mob.method_5847(6);
        mob.method_5636(7);
        mob.method_5665(new class_2561("Bob"));
        mob.method_5880(true);
        mob.method_5971();
        int count = world.entities.size();
        assertTrue(world.method_8649(mob));
        assertEquals(count + 1, world.entities.size());
        // Returns what the world stored, which the mod's hook may have swapped for a zombie, not
        // the mob built above.
        return world.entities.get(count);
    }

    @Test
    void start() {
        assertTrue(ModGameRules.BREAK_PORTALS.rule().value);
        assertEquals(List.of(new BiomeModifications.Spawn("minecraft:overworld", class_1311.field_6302, class_1299.field_6051, 150, 4, 8)),
                BiomeModifications.SPAWNS);
    }

    @Test
    void spawnHook() {
        class_1642 zombie = (class_1642) spawn("skeleton");
        assertEquals(List.of(1.0, 2.0, 3.0, 4f, 5f, 6f, 7f, "Bob", true, true), List.of(zombie.method_23317(), zombie.method_23318(),
                zombie.method_23321(), zombie.method_36454(), zombie.method_36455(), zombie.method_5791(), zombie.method_43078(),
                zombie.method_5797().string(), zombie.method_5807(), zombie.method_5947()));
    }

    @Test
    void config() throws Exception {
        assertTrue(Files.readString(CONFIG).matches("(?s).*skeleton.*creeper.*spider.*enderman.*"));
        assertFalse(spawn("witch") instanceof class_1642);
        // The test expects only witch to take effect: pig and husk stay as they are, and an
        // unregistered id does not stop the load.
        Files.writeString(CONFIG, "{'replaced_entities': ['minecraft:none', 'minecraft:witch', 'minecraft:pig', 'minecraft:husk']}");
        ZombieConfig.load();
        assertInstanceOf(class_1642.class, spawn("witch"));
        assertFalse(spawn("pig") instanceof class_1642 || spawn("husk") instanceof class_1642);
        // Malformed JSON: the list loaded before must stay in force.
        Files.writeString(CONFIG, "{");
        ZombieConfig.load();
        assertInstanceOf(class_1642.class, spawn("witch"));
    }

    @Test
    void portals() {
        class_2338 pos = new class_2338(0, 0, 0);
        // Each pair is the rule value when the break is scheduled and then during the ticks; only
        // both true should leave air.
        for (boolean[] on : new boolean[][] {{true, true}, {true, false}, {false, true}}) {
            // Resets the portal, since an earlier round may have turned it to air.
            world.method_8501(pos, class_2246.field_10316.method_9564());
            ModGameRules.BREAK_PORTALS.rule().value = on[0];
            PortalBreaker.scheduleBreak(world, pos);
            ModGameRules.BREAK_PORTALS.rule().value = on[1];
            for (int tick = 0; tick < 3; tick++) {
                new MinecraftServer().tick();
            }
            assertEquals(on[0] && on[1], world.method_8320(pos).method_27852(class_2246.field_10124));
        }
    }
}
