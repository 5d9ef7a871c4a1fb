// Stand-in for Minecraft's BufferBuilder: collects vertices (x, y, z, u, v, r, g, b, a).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 {
    public final List<double[]> vertices = new ArrayList<>();
    private final double[] current = new double[9];

    /**
     * Clears instead of throwing when already building.
     */
    public void method_1328(int drawMode, class_293 format) { vertices.clear(); }

    public class_287 method_1315(double x, double y, double z) { current[0] = x; current[1] = y; current[2] = z; return this; }
    public class_287 method_1312(double u, double v) { current[3] = u; current[4] = v; return this; }
    public class_287 method_1336(float r, float g, float b, float a) { current[5] = r; current[6] = g; current[7] = b; current[8] = a; return this; }
    public void method_1344() { vertices.add(current.clone()); }
}
