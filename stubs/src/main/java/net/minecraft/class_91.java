// Stand-in for Minecraft's TagEntry: an entry that gives the items of a tag.
package net.minecraft;

public class class_91 extends class_85 {
    public final class_3494<class_1792> field_1005;

    private class_91(class_3494<class_1792> name, class_86<?> builder) {
        super(builder);
        this.field_1005 = name;
    }

    public static class_85.class_86<?> method_445(class_3494<class_1792> name) {
        return new class_85.class_87(builder -> new class_91(name, builder));
    }
}
