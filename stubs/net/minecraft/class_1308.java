package net.minecraft;

/** Stand-in for MobEntity. */
public class class_1308 extends class_1297 {
    private boolean persistent;

    /**
     * Unlike MobEntity, takes no world.
     */
    public class_1308(class_1299<?> type) { super(type); }

    public boolean method_5947() { return persistent; }
    public void method_5971() { persistent = true; }
}
