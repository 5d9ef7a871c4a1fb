// Stand-in for Minecraft's ItemGroup: a creative tab.
package net.minecraft;

public class class_1761 {
    public static final class_1761 field_7924 = new class_1761("brewing");
    public static final class_1761 field_7932 = new class_1761("misc");

    private final String id;

    public class_1761(String id) { this.id = id; }
}
