package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_1928;

/** Stand-in for Fabric API's GameRuleRegistry. */
public final class GameRuleRegistry {
    /**
     * Ignores name and category; Fabric API registers the rule under the name.
     */
    public static <T> class_1928.class_4313<T> register(String name, class_1928.class_5198 category, T rule) {
        return new class_1928.class_4313<>(rule);
    }
}
