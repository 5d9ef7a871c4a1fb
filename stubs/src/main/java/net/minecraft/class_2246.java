// Stand-in for Minecraft's Blocks: the registered blocks the mods use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10603 = class_2378.method_10230(class_2378.field_11146, new class_2960("shulker_box"), new class_2480(null));
}
