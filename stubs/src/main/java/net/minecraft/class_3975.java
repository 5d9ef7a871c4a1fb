// Stand-in for Minecraft's StonecuttingRecipe.
package net.minecraft;

public class class_3975 extends class_1874 {
    public class_3975(class_2960 id, String group, class_1856 input, class_1799 output) {
        super(class_3956.field_17641, id, group, input, output, 0, 0);
    }
}
