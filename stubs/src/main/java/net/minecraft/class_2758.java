// Stand-in for Minecraft's IntProperty: a whole number from min to max.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_2758 extends class_2769<Integer> {
    public final int min, max;

    protected class_2758(String name, int min, int max) {
        super(name);
        this.min = min;
        this.max = max;
    }

    @Override public Collection<Integer> method_11898() {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) values.add(i);
        return values;
    }

    /**
     * No range checks, unlike Minecraft.
     */
    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); }
}
