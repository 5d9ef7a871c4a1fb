// Stand-in for Minecraft's BlockState: a block with property values.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final ImmutableMap<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_11614() { return block; }
    public int method_11630() { return block.method_9593(this); }

    public boolean method_11629(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_9534(this, world, hit.method_17777(), player, hand, hit);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    /**
     * Stores any value; Minecraft throws for one the property does not allow.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        Map<class_2769<?>, Comparable<?>> map = new HashMap<>(values);
        map.put(property, value);
        // A new state each call; Minecraft reuses one state per combination.
        return new class_2680(block, ImmutableMap.copyOf(map));
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_2680 && ((class_2680) o).block == block && ((class_2680) o).values.equals(values);
    }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
