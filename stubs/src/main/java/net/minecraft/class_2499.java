// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> value = new ArrayList<>();

    @Override public class_2520 get(int index) { return value.get(index); }
    @Override public int size() { return value.size(); }
    @Override public class_2520 set(int index, class_2520 tag) { return value.set(index, tag); }
    /**
     * Any tag type is accepted; Minecraft's list rejects tags unlike its elements.
     */
    @Override public void add(int index, class_2520 tag) { value.add(index, tag); }
    @Override public class_2520 remove(int index) { return value.remove(index); }

    @Override public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        value.forEach(tag -> copy.add(tag.method_10707()));
        return copy;
    }
}
