/*
 * Keeps the set of entity types whose spawns get replaced, read from a JSON file in the loader's
 * config directory. load fills the set at startup and writes a default file first when none
 * exists. The spawn hook queries the set through shouldReplace. Ids that the registry lookup
 * doesn't find are dropped without a message, so a mistyped id means that type is never replaced.
 */
package com.solbera.zombiemod.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ZombieConfig {
    /**
     * Only load adds to this set. Calling load again adds more without clearing, and an id listed
     * twice is stored once.
     */
    private static final Set<class_1299<?>> REPLACED_ENTITIES = new HashSet<>();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void load() {
        Path configPath = FabricLoader.getInstance().getConfigDir().resolve("zombiemod_replacements.json");
        if (Files.exists(configPath)) {
            try (Reader reader = Files.newBufferedReader(configPath)) {
                JsonObject obj = GSON.fromJson(reader, JsonObject.class);
                // A file without this key leaves the set empty, so no type is replaced.
                if (obj.has("replaced_entities")) {
                    JsonArray arr = obj.getAsJsonArray("replaced_entities");
                    for (JsonElement el : arr) {
                        // An element that can't be read as a string throws and ends the loop.
                        // Types added before it stay in the set, and the catch below logs the
                        // error.
                        String id = el.getAsString();
                        // The lookup returns an Optional, so an id that isn't found adds nothing
                        // instead of failing.
                        class_7923.field_41177.method_17966(new class_2960(id)).ifPresent(REPLACED_ENTITIES::add);
                    }
                }
            } catch (Exception e) {
                // Errors are only logged. The mod keeps running with whatever was added before the
                // failure.
                System.err.println("Failed to load ZombieMod config!");
                e.printStackTrace();
            }
        } else {
            // The defaults are written to disk and then added to the set in separate lines, so the
            // same four ids appear twice and both places must be edited together.
            try (Writer writer = Files.newBufferedWriter(configPath)) {
                JsonObject obj = new JsonObject();
                JsonArray arr = new JsonArray();
                arr.add("minecraft:skeleton");
                arr.add("minecraft:creeper");
                arr.add("minecraft:spider");
                arr.add("minecraft:enderman");
                obj.add("replaced_entities", arr);
                GSON.toJson(obj, writer);
                
                // Add defaults
                class_7923.field_41177.method_17966(new class_2960("minecraft:skeleton")).ifPresent(REPLACED_ENTITIES::add);
                class_7923.field_41177.method_17966(new class_2960("minecraft:creeper")).ifPresent(REPLACED_ENTITIES::add);
                class_7923.field_41177.method_17966(new class_2960("minecraft:spider")).ifPresent(REPLACED_ENTITIES::add);
                class_7923.field_41177.method_17966(new class_2960("minecraft:enderman")).ifPresent(REPLACED_ENTITIES::add);
            } catch (Exception e) {
                // A failure while opening or writing the file skips the lines that add the
                // defaults, which leaves the set empty for this run.
                System.err.println("Failed to generate default ZombieMod config!");
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false for every type until load has filled the set.
     */
    public static boolean shouldReplace(class_1299<?> type) {
        return REPLACED_ENTITIES.contains(type);
    }
}
