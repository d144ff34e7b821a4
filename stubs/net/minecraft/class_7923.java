package net.minecraft;

/** Stand-in for Registries, filled as by the game's bootstrap. */
public class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = class_1299.REGISTRY;
}
