// Stand-in for Minecraft's MaterialColor: a map colour.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_16022 = new class_3620(8, 0xFFFFFF);
    public static final class_3620 field_16023 = new class_3620(11, 0x707070);

    public final int field_16021, field_16011;

    public class_3620(int id, int color) {
        this.field_16021 = id;
        this.field_16011 = color;
    }
}
