// Stand-in for Minecraft's TextureManager: remembers the texture last bound.
package net.minecraft;

public class class_1060 {
    public class_2960 bound;

    public void method_4618(class_2960 id) { bound = id; }
}
