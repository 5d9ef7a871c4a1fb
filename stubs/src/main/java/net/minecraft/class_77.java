// Stand-in for Minecraft's ItemEntry: an entry that gives an item.
package net.minecraft;

public class class_77 extends class_85 {
    public final class_1792 field_987;

    private class_77(class_1792 item, class_86<?> builder) {
        super(builder);
        this.field_987 = item;
    }

    public static class_85.class_86<?> method_411(class_1935 item) {
        return new class_85.class_87(builder -> new class_77(item.method_8389(), builder));
    }
}
