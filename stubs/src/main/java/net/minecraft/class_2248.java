// Stand-in for Minecraft's Block and its Settings: a default state and the hooks the mods override.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_2248 implements class_1935 {
    private class_2680 defaultState;

    /** Each property a block appends starts at its first value. */
    public class_2248(class_2251 settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        ImmutableMap.Builder<class_2769<?>, Comparable<?>> values = ImmutableMap.builder();
        for (class_2769<?> property : builder.field_12319) values.put(property, property.method_11898().iterator().next());
        defaultState = new class_2680(this, values.build());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }

    public int method_9593(class_2680 state) { return 0; }

    public boolean method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return false;
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 neighborPos, boolean moved) {
    }

    /**
     * Scans the item registry for a block item of this block; none gives null here, where
     * Minecraft gives air.
     */
    @Override public class_1792 method_8389() {
        for (class_1792 item : class_2378.field_11142) if (item instanceof class_1747 && ((class_1747) item).method_7711() == this) return item;
        return null;
    }

    public static class class_2251 {
        /**
         * The material is ignored.
         */
        public static class_2251 method_9637(class_3614 material) { return new class_2251(); }
    }
}
