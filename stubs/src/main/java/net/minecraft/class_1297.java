// Stand-in for Minecraft's Entity: a type, a world, a position, sneaking and removal.
package net.minecraft;

public abstract class class_1297 {
    public final class_1299<?> field_5961;
    public class_1937 field_6002;
    public double field_5987, field_6010, field_6035;
    public boolean field_5988;
    private boolean sneaking;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.field_5961 = type;
        this.field_6002 = world;
    }

    public void method_5814(double x, double y, double z) { field_5987 = x; field_6010 = y; field_6035 = z; }

    /**
     * Built anew from position and size on each call, where Minecraft keeps a stored box.
     */
    public class_238 method_5829() {
        double w = field_5961.width / 2;
        return new class_238(field_5987 - w, field_6010, field_6035 - w, field_5987 + w, field_6010 + field_5961.height, field_6035 + w);
    }

    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_5768() { field_5988 = true; }
}
