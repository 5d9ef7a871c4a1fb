// Stand-in for Minecraft's PlayerInventory: 36 main slots that stacks merge into.
package net.minecraft;

import java.util.Objects;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);

    /** Fills matching stacks first, then empty slots; true when anything went in. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        // Merges in slot order; Minecraft tries the selected slot and offhand first.
        for (class_1799 slot : field_7547) {
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909() && Objects.equals(slot.method_7969(), stack.method_7969())) {
                int moved = Math.min(slot.method_7914() - slot.method_7947(), stack.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) field_7547.set(i, stack.method_7971(stack.method_7914()));
        }
        return stack.method_7947() < before;
    }
}
