// Stand-in for Minecraft's Stats: the custom stats the mods count, by id.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15373 = new class_2960("use_cauldron");
    public static final class_2960 field_15430 = new class_2960("fill_cauldron");
    public static final class_2960 field_15382 = new class_2960("clean_armor");
    public static final class_2960 field_15390 = new class_2960("clean_banner");
    public static final class_2960 field_15398 = new class_2960("clean_shulker_box");
    public static final class_2960 field_17486 = new class_2960("interact_with_campfire");
}
