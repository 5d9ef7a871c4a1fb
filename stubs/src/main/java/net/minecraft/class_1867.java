// Stand-in for Minecraft's ShapelessRecipe.
package net.minecraft;

/**
 * Holds its parts only; nothing here matches or crafts from a grid.
 */
public class class_1867 implements class_1860<Object> {
    private final class_2960 id;
    private final String group;
    private final class_1799 output;
    private final class_2371<class_1856> input;

    public class_1867(class_2960 id, String group, class_1799 output, class_2371<class_1856> input) {
        this.id = id;
        this.group = group;
        this.output = output;
        this.input = input;
    }

    @Override public class_2960 method_8114() { return id; }
    @Override public class_3956<?> method_17716() { return class_3956.field_17545; }
    @Override public class_1799 method_8110() { return output; }
    @Override public String method_8112() { return group; }
    @Override public class_2371<class_1856> method_8117() { return input; }
}
