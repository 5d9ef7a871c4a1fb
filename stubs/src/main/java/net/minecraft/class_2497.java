// Stand-in for Minecraft's IntTag.
package net.minecraft;

public class class_2497 implements class_2520 {
    private final int value;

    public class_2497(int value) { this.value = value; }

    public int method_10701() { return value; }
    @Override public class_2520 method_10707() { return this; }
    @Override public boolean equals(Object o) { return o instanceof class_2497 && ((class_2497) o).value == value; }
    @Override public int hashCode() { return value; }
    @Override public String toString() { return Integer.toString(value); }
}
