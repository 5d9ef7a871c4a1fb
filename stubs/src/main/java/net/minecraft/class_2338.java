// Stand-in for Minecraft's BlockPos: three whole coordinates.
package net.minecraft;

import java.util.Objects;

public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    @Override public boolean equals(Object o) {
        return o instanceof class_2338 && ((class_2338) o).x == x && ((class_2338) o).y == y && ((class_2338) o).z == z;
    }
    @Override public int hashCode() { return Objects.hash(x, y, z); }
}
