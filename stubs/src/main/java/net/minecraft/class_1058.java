// Stand-in for Minecraft's Sprite: a texture covering the whole of its own square.
package net.minecraft;

public class class_1058 {
    public final class_2960 id;

    public class_1058(class_2960 id) { this.id = id; }

    /**
     * Minecraft's sprites give their place within the atlas instead.
     */
    public float method_4594() { return 0; }
    public float method_4577() { return 1; }
    public float method_4593() { return 0; }
    public float method_4575() { return 1; }
}
