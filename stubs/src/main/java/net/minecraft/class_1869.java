// Stand-in for Minecraft's ShapedRecipe: a width by height grid of ingredients.
package net.minecraft;

/**
 * Holds its grid and parts only; nothing here matches or crafts from a crafting grid.
 */
public class class_1869 implements class_1860<Object> {
    private final class_2960 id;
    private final String group;
    private final int width, height;
    private final class_2371<class_1856> inputs;
    private final class_1799 output;

    public class_1869(class_2960 id, String group, int width, int height, class_2371<class_1856> inputs, class_1799 output) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.inputs = inputs;
        this.output = output;
    }

    public int method_8150() { return width; }
    public int method_8158() { return height; }
    @Override public class_2960 method_8114() { return id; }
    @Override public class_3956<?> method_17716() { return class_3956.field_17545; }
    @Override public class_1799 method_8110() { return output; }
    @Override public String method_8112() { return group; }
    @Override public class_2371<class_1856> method_8117() { return inputs; }
}
