// Stand-in for Minecraft's LootConditionConsumingBuilder.
package net.minecraft;

public interface class_192<T> {
    T method_840(class_209.class_210 condition);
}
