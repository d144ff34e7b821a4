package net.minecraft;

/** Stand-in for ZombieEntity. */
public class class_1642 extends class_1588 {
    public class_1642(class_1299<?> type) { super(type); }
}
