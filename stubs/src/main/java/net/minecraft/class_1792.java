// Stand-in for Minecraft's Item and its Settings: stack size, damage and creative tab.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_1761 group;
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.group = settings.field_8017;
        this.maxCount = settings.field_8020;
        this.maxDamage = settings.field_8019;
    }

    public class_1761 method_7859() { return group; }
    public int method_7882() { return maxCount; }
    public int method_7841() { return maxDamage; }
    @Override public class_1792 method_8389() { return this; }
    @Override public String toString() { return String.valueOf(class_2378.field_11142.method_10221(this)); }

    public static class class_1793 {
        class_1761 field_8017;
        int field_8020 = 64;
        int field_8019;

        public class_1793 method_7892(class_1761 group) { field_8017 = group; return this; }
        /**
         * Minecraft throws here once damage is set; this stub takes any count.
         */
        public class_1793 method_7889(int maxCount) { field_8020 = maxCount; return this; }
        public class_1793 method_7895(int maxDamage) { field_8019 = maxDamage; field_8020 = 1; return this; }
    }
}
