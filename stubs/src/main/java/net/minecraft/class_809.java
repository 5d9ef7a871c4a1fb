// Stand-in for Minecraft's ModelTransformation and its Type.
package net.minecraft;

public class class_809 {
    public enum class_811 {
        field_4319
    }
}
