package net.minecraft;

import java.util.function.Function;

/** Stand-in for EntityType: a registered id and a factory. */
public record class_1299<T extends class_1297>(String id, Function<class_1299<T>, T> factory) {
    static final class_2378<class_1299<?>> REGISTRY = new class_2378<>();
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new);
    public static final class_1299<?> field_6054 = hostile("zombie_villager"), field_6119 = hostile("wither"),
            field_6116 = hostile("ender_dragon"), field_6071 = hostile("husk"), field_6123 = hostile("drowned"),
            field_6055 = hostile("zombified_piglin");

    static {
        for (String id : "skeleton creeper spider enderman witch".split(" ")) {
            hostile(id);
        }
        register("pig", class_1308::new);
    }

    static class_1299<?> hostile(String id) { return register(id, class_1588::new); }

    static <T extends class_1297> class_1299<T> register(String id, Function<class_1299<T>, T> factory) {
        class_1299<T> type = new class_1299<>("minecraft:" + id, factory);
        REGISTRY.entries.put(new class_2960(type.id), type);
        return type;
    }

    /**
     * The world is ignored here; Minecraft's create passes it to the entity.
     */
    public T method_5883(class_3218 world) { return factory.apply(this); }

    public String toString() { return id; }
}
