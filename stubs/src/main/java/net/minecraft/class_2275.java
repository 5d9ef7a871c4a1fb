// Stand-in for Minecraft's CauldronBlock: a cauldron with a water level from 0 to 3.
package net.minecraft;

public class class_2275 extends class_2248 {
    public static final class_2758 field_10745 = class_2758.method_11867("level", 0, 3);

    public class_2275(class_2251 settings) {
        super(settings);
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10745);
    }
}
