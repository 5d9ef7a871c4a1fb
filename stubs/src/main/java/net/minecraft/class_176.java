// Stand-in for Minecraft's LootContextType: the kind of loot a table gives.
package net.minecraft;

public class class_176 {
}
