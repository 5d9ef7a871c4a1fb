// Stand-in for Minecraft's CampfireBlock: lit or not, with a campfire block entity.
package net.minecraft;

public class class_3922 extends class_2248 implements class_2343 {
    public static final class_2746 field_17352 = class_2746.method_11825("lit");

    public class_3922(class_2251 settings) {
        super(settings);
    }

    /**
     * Only lit; the game also has facing, waterlogged.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_17352);
    }

    @Override public class_2586 method_10123(class_1922 view) { return new class_3924(); }
}
