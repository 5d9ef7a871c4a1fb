// Stand-in for Minecraft's AbstractCookingRecipe: one input cooked into an output.
package net.minecraft;

public abstract class class_1874 implements class_1860<Object> {
    private final class_3956<?> type;
    private final class_2960 id;
    private final String group;
    private final class_1856 input;
    private final class_1799 output;
    private final float experience;
    private final int cookTime;

    public class_1874(class_3956<?> type, class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime) {
        this.type = type;
        this.id = id;
        this.group = group;
        this.input = input;
        this.output = output;
        this.experience = experience;
        this.cookTime = cookTime;
    }

    public float method_8171() { return experience; }
    public int method_8167() { return cookTime; }
    @Override public class_2960 method_8114() { return id; }
    @Override public class_3956<?> method_17716() { return type; }
    @Override public class_1799 method_8110() { return output; }
    @Override public String method_8112() { return group; }

    @Override public class_2371<class_1856> method_8117() {
        class_2371<class_1856> list = class_2371.method_10211();
        list.add(input);
        return list;
    }
}
