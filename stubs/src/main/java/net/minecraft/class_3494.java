// Stand-in for Minecraft's Tag: a named set of values.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_3494<T> {
    private final class_2960 id;
    private final Set<T> values;

    public class_3494(class_2960 id, Collection<T> values) {
        this.id = id;
        this.values = new LinkedHashSet<>(values);
    }

    public boolean method_15141(T value) { return values.contains(value); }
}
