// Stand-in for Minecraft's SoundEvents: the sounds the mods play.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14779 = new class_3414(new class_2960("item.bottle.fill"));
    public static final class_3414 field_14826 = new class_3414(new class_2960("item.bottle.empty"));
    public static final class_3414 field_14833 = new class_3414(new class_2960("block.anvil.land"));
    public static final class_3414 field_14834 = new class_3414(new class_2960("item.bucket.empty"));
    public static final class_3414 field_15126 = new class_3414(new class_2960("item.bucket.fill"));
}
