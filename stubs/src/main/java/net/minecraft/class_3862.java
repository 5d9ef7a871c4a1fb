// Stand-in for Minecraft's SmokingRecipe.
package net.minecraft;

public class class_3862 extends class_1874 {
    public class_3862(class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime) {
        super(class_3956.field_17548, id, group, input, output, experience, cookTime);
    }
}
