// Stand-in for Minecraft's Container: the player's open screen.
package net.minecraft;

public class class_1703 {
}
