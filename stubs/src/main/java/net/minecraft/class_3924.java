// Stand-in for Minecraft's CampfireBlockEntity: four slots that cook by campfire recipe while it ticks.
package net.minecraft;

public class class_3924 extends class_2586 implements class_3000 {
    private final class_2371<class_1799> field_17383 = class_2371.method_10213(4, class_1799.field_8037);
    private final int[] field_17384 = new int[4];
    private final int[] field_17385 = new int[4];

    public class_3924() { super(class_2591.field_17380); }

    public class_2371<class_1799> method_17505() { return field_17383; }

    public boolean method_17503(class_1799 item, int cookTime) {
        for (int i = 0; i < field_17383.size(); i++) {
            if (field_17383.get(i).method_7960()) {
                field_17385[i] = cookTime;
                field_17384[i] = 0;
                field_17383.set(i, item.method_7971(1));
                return true;
            }
        }
        return false;
    }

    /** Drops every item on the campfire into the world and empties it. */
    public void method_17506() {
        for (class_1799 stack : field_17383) {
            if (!stack.method_7960()) drop(stack);
        }
        field_17383.clear();
    }

    private void drop(class_1799 stack) {
        field_11863.method_8649(new class_1542(field_11863, field_11867.method_10263() + 0.5, field_11867.method_10264() + 1, field_11867.method_10260() + 0.5, stack));
    }

    /**
     * Unlike Minecraft, which advances cooking only while the block's lit property is true and
     * otherwise winds progress back, this cooks on every server tick, lit or not.
     */
    @Override public void method_16896() {
        if (!field_11863.field_9236) method_17508();
    }

    private void method_17508() {
        for (int i = 0; i < field_17383.size(); i++) {
            class_1799 stack = field_17383.get(i);
            if (!stack.method_7960() && ++field_17384[i] >= field_17385[i]) {
                class_1799 result = stack;
                for (class_3920 recipe : field_11863.method_8433().method_17717(class_3956.field_17549).values()) {
                    if (recipe.method_8117().get(0).test(stack)) {
                        result = recipe.method_8110().method_7972();
                        break;
                    }
                }
                drop(result);
                field_17383.set(i, class_1799.field_8037);
            }
        }
    }
}
