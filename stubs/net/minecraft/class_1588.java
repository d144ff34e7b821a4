package net.minecraft;

/** Stand-in for HostileEntity. */
public class class_1588 extends class_1308 {
    public class_1588(class_1299<?> type) { super(type); }
}
