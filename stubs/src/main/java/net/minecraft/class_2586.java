// Stand-in for Minecraft's BlockEntity: a world, a position and its saved tag.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected class_2338 field_11867;
    private boolean dirty;

    public class_2586(class_2591<?> type) { this.type = type; }

    public class_1937 method_10997() { return field_11863; }
    public void method_11009(class_1937 world) { field_11863 = world; }
    public class_2338 method_11016() { return field_11867; }
    public void method_10998(class_2338 pos) { field_11867 = pos; }
    public class_2591<?> method_11017() { return type; }
    /**
     * Only sets a flag; Minecraft also marks the chunk.
     */
    public void method_5431() { dirty = true; }

    public class_2487 method_11007(class_2487 tag) {
        // An unregistered type is saved as "null"; Minecraft throws instead.
        tag.method_10582("id", String.valueOf(class_2378.field_11137.method_10221(type)));
        if (field_11867 != null) {
            tag.method_10569("x", field_11867.method_10263());
            tag.method_10569("y", field_11867.method_10264());
            tag.method_10569("z", field_11867.method_10260());
        }
        return tag;
    }

    public void method_11014(class_2487 tag) {
        field_11867 = new class_2338(tag.method_10550("x"), tag.method_10550("y"), tag.method_10550("z"));
    }

    public class_2622 method_16886() { return null; }
}
