package net.minecraft;

/** Stand-in for Entity. */
public class class_1297 {
    private final class_1299<?> type;
    private double x, y, z;
    private float yaw, pitch, headYaw, bodyYaw;
    private class_2561 name;
    private boolean nameVisible;

    /**
     * Takes no world, unlike Minecraft's Entity constructor.
     */
    public class_1297(class_1299<?> type) { this.type = type; }

    public class_1299<?> method_5864() { return type; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public float method_5791() { return headYaw; }
    public float method_43078() { return bodyYaw; }
    public boolean method_16914() { return name != null; }
    public class_2561 method_5797() { return name; }
    public boolean method_5807() { return nameVisible; }
    public void method_5847(float headYaw) { this.headYaw = headYaw; }
    public void method_5636(float bodyYaw) { this.bodyYaw = bodyYaw; }
    public void method_5665(class_2561 name) { this.name = name; }
    public void method_5880(boolean visible) { nameVisible = visible; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
    }
}
