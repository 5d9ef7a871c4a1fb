// Stand-in for Minecraft's SetCountLootFunction.
package net.minecraft;

/**
 * Only stores the range; sets no count on any stack.
 */
public class class_141 implements class_117 {
    public final class_59 field_1114;

    private class_141(class_59 countRange) { this.field_1114 = countRange; }

    public static class_117.class_118 method_621(class_59 countRange) { return () -> new class_141(countRange); }
}
