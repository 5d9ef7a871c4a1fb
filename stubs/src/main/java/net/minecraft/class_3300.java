// Stand-in for Minecraft's ResourceManager: the data packs a reload reads.
package net.minecraft;

public interface class_3300 {
}
