// Stand-in for Minecraft's ItemStack: an item with a count, damage and tag.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);

    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    /**
     * An empty stack gives null here, where Minecraft gives the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7914() { return item == null ? 64 : item.method_7882(); }

    public class_1799 method_7971(int amount) {
        class_1799 split = method_7972();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    public int method_7919() { return tag == null ? 0 : tag.method_10550("Damage"); }
    public void method_7974(int damage) { method_7948().method_10569("Damage", Math.max(0, damage)); }

    public boolean method_7985() { return tag != null; }
    public class_2487 method_7969() { return tag; }
    public void method_7980(class_2487 tag) { this.tag = tag; }

    public class_2487 method_7948() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    public class_2487 method_7941(String key) {
        return tag != null && tag.method_10545(key) ? tag.method_10562(key) : null;
    }

    public class_2487 method_7911(String key) {
        if (!method_7948().method_10545(key)) tag.method_10566(key, new class_2487());
        return tag.method_10562(key);
    }

    /**
     * An empty stack is copied as a new object here; Minecraft returns the shared empty stack
     * instead.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        if (tag != null) copy.tag = tag.method_10553();
        return copy;
    }

    public class_2487 method_7953(class_2487 out) {
        out.method_10582("id", String.valueOf(class_2378.field_11142.method_10221(item)));
        // Count is written as an int, where Minecraft writes a byte.
        out.method_10569("Count", count);
        if (tag != null) out.method_10566("tag", tag.method_10553());
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(in.method_10558("id"))), in.method_10550("Count"));
        if (in.method_10545("tag")) stack.tag = in.method_10562("tag").method_10553();
        return stack;
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
