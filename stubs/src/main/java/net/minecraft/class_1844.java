// Stand-in for Minecraft's PotionUtil: a stack's potion in its tag, and a potion's colour.
package net.minecraft;

public class class_1844 {
    public static class_1842 method_8063(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        return tag == null ? class_1847.field_8984 : class_1842.method_8048(tag.method_10558("Potion"));
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        class_2960 id = class_2378.field_11143.method_10221(potion);
        if (potion == class_1847.field_8984) {
            if (stack.method_7985()) stack.method_7969().method_10551("Potion");
        } else {
            stack.method_7948().method_10582("Potion", id.toString());
        }
        return stack;
    }

    /** No effects gives the water blue; otherwise the effects' colours are averaged. */
    public static int method_8062(class_1842 potion) {
        if (potion == class_1847.field_8984) return 0xF800F8;
        if (potion.effectColors.length == 0) return 0x385DC6;
        // A plain average; Minecraft weights each effect by amplifier plus one.
        int r = 0, g = 0, b = 0;
        for (int color : potion.effectColors) {
            r += color >> 16 & 255;
            g += color >> 8 & 255;
            b += color & 255;
        }
        int n = potion.effectColors.length;
        return (r / n) << 16 | (g / n) << 8 | (b / n);
    }
}
