// Stand-in for Minecraft's Registry: ids mapped to objects, iterable over its objects.
package net.minecraft;

import java.util.Optional;

public abstract class class_2378<T> implements Iterable<T> {
    public static final class_2370<class_2248> field_11146 = new class_2370<>();
    public static final class_2370<class_1792> field_11142 = new class_2370<>();
    public static final class_2370<class_2591<?>> field_11137 = new class_2370<>();
    public static final class_2370<class_1842> field_11143 = new class_2370<>();
    // as the game's bootstrap does, the potions are registered once the registries exist
    static { Object potions = class_1847.field_8984; }

    public abstract class_2960 method_10221(T entry);
    public abstract T method_10223(class_2960 id);
    public abstract Optional<T> method_17966(class_2960 id);

    @SuppressWarnings("unchecked")
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return (T) ((class_2385<V>) registry).method_10272(id, entry);
    }
}
