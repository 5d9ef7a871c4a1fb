// Stand-in for Minecraft's UniformLootTableRange.
package net.minecraft;

import java.util.Random;

public class class_61 implements class_59 {
    public final float field_977, field_976;

    public class_61(float min, float max) {
        this.field_977 = min;
        this.field_976 = max;
    }

    /**
     * Minecraft picks evenly among integers between the floored ends.
     */
    @Override public int method_366(Random random) { return Math.round(field_977 + random.nextFloat() * (field_976 - field_977)); }
}
