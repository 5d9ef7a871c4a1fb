// Stand-in for Minecraft's DyeableItem: the colour lives in the stack's display tag.
package net.minecraft;

public interface class_1768 {
    default boolean method_7801(class_1799 stack) {
        class_2487 display = stack.method_7941("display");
        return display != null && display.method_10545("color");
    }

    default void method_7798(class_1799 stack) {
        class_2487 display = stack.method_7941("display");
        if (display != null) display.method_10551("color");
    }
}
