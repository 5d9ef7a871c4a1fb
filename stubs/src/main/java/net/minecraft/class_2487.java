// Stand-in for Minecraft's CompoundTag: named tags that store, read and copy.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    public Set<String> method_10541() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public boolean method_10545(String key) { return tags.containsKey(key); }
    public class_2520 method_10580(String key) { return tags.get(key); }
    public void method_10551(String key) { tags.remove(key); }

    public class_2520 method_10566(String key, class_2520 tag) { return tags.put(key, tag); }
    public void method_10569(String key, int value) { tags.put(key, new class_2497(value)); }
    public void method_10582(String key, String value) { tags.put(key, new class_2519(value)); }

    /**
     * Reads only int tags; Minecraft also reads other number tags.
     */
    public int method_10550(String key) {
        class_2520 tag = tags.get(key);
        return tag instanceof class_2497 ? ((class_2497) tag).method_10701() : 0;
    }

    public String method_10558(String key) {
        class_2520 tag = tags.get(key);
        return tag instanceof class_2519 ? ((class_2519) tag).method_10714() : "";
    }

    public class_2487 method_10562(String key) {
        class_2520 tag = tags.get(key);
        return tag instanceof class_2487 ? (class_2487) tag : new class_2487();
    }

    /**
     * The element type is ignored; Minecraft gives a new empty list when the stored list holds
     * tags of another type.
     */
    public class_2499 method_10554(String key, int type) {
        class_2520 tag = tags.get(key);
        return tag instanceof class_2499 ? (class_2499) tag : new class_2499();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.method_10707()));
        return copy;
    }

    @Override public class_2520 method_10707() { return method_10553(); }
    @Override public boolean equals(Object o) { return o instanceof class_2487 && ((class_2487) o).tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}
