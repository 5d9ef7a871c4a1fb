// Stand-in for Minecraft's StringTag.
package net.minecraft;

public class class_2519 implements class_2520 {
    private final String value;

    public class_2519(String value) { this.value = value; }

    public String method_10714() { return value; }
    @Override public class_2520 method_10707() { return this; }
    @Override public boolean equals(Object o) { return o instanceof class_2519 && ((class_2519) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    /**
     * Quotes but never escapes, unlike Minecraft.
     */
    @Override public String toString() { return '"' + value + '"'; }
}
