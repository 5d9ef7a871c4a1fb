// Stand-in for Minecraft's PlayerEntity: abilities, an inventory, stats and dropping items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    public final class_1656 field_7503 = new class_1656();
    public final class_1661 field_7514 = new class_1661();
    public final class_1703 field_7498 = new class_1703();
    public final Map<class_2960, Integer> stats = new HashMap<>();

    public class_1657(class_1937 world) { super(class_1299.field_6097, world); }

    public void method_7281(class_2960 stat) { stats.merge(stat, 1, Integer::sum); }

    public boolean method_7270(class_1799 stack) { return field_7514.method_7394(stack); }

    /**
     * retainOwnership is ignored and the drop gets no motion or pickup delay, unlike Minecraft.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 entity = new class_1542(field_6002, field_5987, field_6010 + 1.3, field_6035, stack);
        field_6002.method_8649(entity);
        return entity;
    }
}
