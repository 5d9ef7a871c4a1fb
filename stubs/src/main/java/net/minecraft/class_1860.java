// Stand-in for Minecraft's Recipe: an id, a type, a group, inputs and an output.
package net.minecraft;

public interface class_1860<C> {
    class_2960 method_8114();
    class_3956<?> method_17716();
    class_1799 method_8110();
    String method_8112();
    class_2371<class_1856> method_8117();
}
