// Stand-in for Minecraft's Items: the registered items the mods and the brewing rules use.
package net.minecraft;

/**
 * All but the shulker box are plain items with no creative tab, where Minecraft uses their own
 * classes, such as potion and bucket items, and assigns tabs.
 */
public class class_1802 {
    public static final class_1792 field_8183 = register("blaze_powder", new class_1792.class_1793());
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792.class_1793());
    public static final class_1792 field_8613 = register("dragon_breath", new class_1792.class_1793());
    public static final class_1792 field_8574 = register("potion", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8436 = register("splash_potion", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8705 = register("water_bucket", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8550 = register("bucket", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8790 = register("nether_wart", new class_1792.class_1793());
    public static final class_1792 field_8479 = register("sugar", new class_1792.class_1793());
    public static final class_1792 field_8545 = class_2378.method_10230(class_2378.field_11142, new class_2960("shulker_box"), new class_1747(class_2246.field_10603, new class_1792.class_1793().method_7889(1)));

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_2378.field_11142, new class_2960(id), new class_1792(settings));
    }
}
