// Stand-in for Minecraft's ShulkerBoxBlock: a colour, or none for the plain box.
package net.minecraft;

public class class_2480 extends class_2248 {
    private final String color;

    public class_2480(String color) {
        super(null);
        this.color = color;
    }
}
