// Stand-in for Minecraft's LootCondition and its Builder.
package net.minecraft;

public interface class_209 {
    interface class_210 {
        class_209 build();
    }
}
