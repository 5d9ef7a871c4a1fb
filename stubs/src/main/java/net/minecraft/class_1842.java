// Stand-in for Minecraft's Potion: a base name and the colours of its effects.
package net.minecraft;

public class class_1842 {
    private final String baseName;
    final int[] effectColors;

    public class_1842(String baseName, int... effectColors) {
        this.baseName = baseName;
        this.effectColors = effectColors;
    }

    public static class_1842 method_8048(String id) {
        return class_2378.field_11143.method_17966(new class_2960(id)).orElse(class_1847.field_8984);
    }

    @Override public String toString() { return baseName; }
}
