// Stand-in for Minecraft's Tessellator: keeps each batch of vertices it draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    private final class_287 buffer = new class_287();
    public final List<List<double[]>> drawn = new ArrayList<>();

    public static class_289 method_1348() { return INSTANCE; }

    public class_287 method_1349() { return buffer; }

    public void method_1350() {
        drawn.add(new ArrayList<>(buffer.vertices));
        buffer.vertices.clear();
    }
}
