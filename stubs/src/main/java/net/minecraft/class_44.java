// Stand-in for Minecraft's ConstantLootTableRange.
package net.minecraft;

import java.util.Random;

public class class_44 implements class_59 {
    public final int field_922;

    public class_44(int value) { this.field_922 = value; }

    @Override public int method_366(Random random) { return field_922; }
}
