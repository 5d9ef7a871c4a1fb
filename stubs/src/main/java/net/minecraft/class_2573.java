// Stand-in for Minecraft's BannerBlockEntity: the banner item's pattern list.
package net.minecraft;

public class class_2573 {
    public static int method_10910(class_1799 stack) {
        class_2487 tag = stack.method_7941("BlockEntityTag");
        return tag != null && tag.method_10545("Patterns") ? tag.method_10554("Patterns", 10).size() : 0;
    }

    /** Takes the last pattern off the banner item; an empty list goes with it. */
    public static void method_10905(class_1799 stack) {
        class_2487 tag = stack.method_7941("BlockEntityTag");
        if (tag == null || !tag.method_10545("Patterns")) return;
        class_2499 patterns = tag.method_10554("Patterns", 10);
        if (!patterns.isEmpty()) patterns.remove(patterns.size() - 1);
        if (patterns.isEmpty()) tag.method_10551("Patterns");
        if (tag.isEmpty()) stack.method_7969().method_10551("BlockEntityTag");
    }
}
