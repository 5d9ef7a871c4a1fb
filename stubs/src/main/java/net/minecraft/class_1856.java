// Stand-in for Minecraft's Ingredient: matches stacks of some items, or of an item tag.
package net.minecraft;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(Arrays.asList(), null);

    private final List<class_1792> items;
    private final class_3494<class_1792> tag;

    private class_1856(List<class_1792> items, class_3494<class_1792> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static class_1856 method_8091(class_1935... items) {
        class_1792[] list = new class_1792[items.length];
        for (int i = 0; i < items.length; i++) list[i] = items[i].method_8389();
        return new class_1856(Arrays.asList(list), null);
    }

    public static class_1856 method_8106(class_3494<class_1792> tag) { return new class_1856(Arrays.asList(), tag); }

    /**
     * With no items and no tag this matches nothing, not even an empty stack, which Minecraft's
     * empty ingredient accepts.
     */
    @Override public boolean test(class_1799 stack) {
        return stack != null && (items.contains(stack.method_7909()) || tag != null && tag.method_15141(stack.method_7909()));
    }
}
