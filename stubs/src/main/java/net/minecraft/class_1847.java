// Stand-in for Minecraft's Potions: the registered potions the mods and the brewing rules use.
package net.minecraft;

/**
 * Only five potions; swiftness carries a bare colour, not a status effect.
 */
public class class_1847 {
    public static final class_1842 field_8984 = method_8084("empty", new class_1842("empty"));
    public static final class_1842 field_8991 = method_8084("water", new class_1842("water"));
    public static final class_1842 field_8967 = method_8084("mundane", new class_1842("mundane"));
    public static final class_1842 field_8999 = method_8084("awkward", new class_1842("awkward"));
    public static final class_1842 field_9005 = method_8084("swiftness", new class_1842("swiftness", 0x7CAFC6));

    private static class_1842 method_8084(String id, class_1842 potion) {
        return class_2378.method_10230(class_2378.field_11143, new class_2960(id), potion);
    }
}
