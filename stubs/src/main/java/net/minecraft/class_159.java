// Stand-in for Minecraft's SetNbtLootFunction.
package net.minecraft;

/**
 * Only stores the tag; puts nothing on stacks.
 */
public class class_159 implements class_117 {
    public final class_2487 field_1138;

    private class_159(class_2487 tag) { this.field_1138 = tag; }

    public static class_117.class_118 method_677(class_2487 tag) { return () -> new class_159(tag); }
}
