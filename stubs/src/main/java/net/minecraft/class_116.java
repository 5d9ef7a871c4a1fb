// Stand-in for Minecraft's LootFunctionConsumingBuilder.
package net.minecraft;

public interface class_116<T> {
    T method_511(class_117.class_118 function);
}
