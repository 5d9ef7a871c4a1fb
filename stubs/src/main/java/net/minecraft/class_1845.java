// Stand-in for Minecraft's BrewingRecipeRegistry: potion + ingredient gives potion, as far as the mods use it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    private static final List<Object[]> field_8956 = new ArrayList<>();

    static {
        method_8076();
    }

    /**
     * Only two mixes exist here, water plus nether wart and awkward plus sugar, with no
     * potion-to-splash item changes, unlike Minecraft's full table.
     */
    public static void method_8076() {
        method_8074(class_1847.field_8991, class_1802.field_8790, class_1847.field_8999);
        method_8074(class_1847.field_8999, class_1802.field_8479, class_1847.field_9005);
    }

    private static void method_8074(class_1842 input, class_1792 ingredient, class_1842 output) {
        field_8956.add(new Object[]{input, ingredient, output});
    }

    private static Object[] find(class_1799 input, class_1799 ingredient) {
        class_1842 potion = class_1844.method_8063(input);
        for (Object[] recipe : field_8956) if (recipe[0] == potion && recipe[1] == ingredient.method_7909()) return recipe;
        return null;
    }

    public static boolean method_8072(class_1799 input, class_1799 ingredient) {
        return find(input, ingredient) != null;
    }

    public static class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        Object[] recipe = input.method_7960() ? null : find(input, ingredient);
        return recipe == null ? input : class_1844.method_8061(new class_1799(input.method_7909()), (class_1842) recipe[2]);
    }
}
