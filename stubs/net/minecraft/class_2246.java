package net.minecraft;

/** Stand-in for Blocks. */
public class class_2246 {
    /**
     * Only three blocks; Blocks has many.
     */
    public static final class_2248 field_10124 = new class_2248("minecraft:air");
    public static final class_2248 field_10316 = new class_2248("minecraft:nether_portal");
    public static final class_2248 field_10027 = new class_2248("minecraft:end_portal");
}
