// Stand-in for Minecraft's LootPool and its Builder: rolls, entries, conditions and functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    public final class_59 field_957;
    public final class_79[] field_953;
    public final class_209[] field_954;
    public final class_117[] field_956;

    /**
     * Has no bonus rolls, which Minecraft's pools carry besides their rolls.
     */
    private class_55(class_56 builder) {
        this.field_957 = builder.field_959;
        this.field_953 = builder.field_960.stream().map(class_79.class_80::method_419).toArray(class_79[]::new);
        this.field_954 = builder.field_963.toArray(new class_209[0]);
        this.field_956 = builder.field_961.toArray(new class_117[0]);
    }

    public static class_56 method_347() { return new class_56(); }

    public static class class_56 implements class_116<class_56>, class_192<class_56> {
        private class_59 field_959 = new class_44(1);
        private final List<class_79.class_80<?>> field_960 = new ArrayList<>();
        private final List<class_209> field_963 = new ArrayList<>();
        private final List<class_117> field_961 = new ArrayList<>();

        public class_56 method_352(class_59 rolls) { field_959 = rolls; return this; }
        public class_56 method_351(class_79.class_80<?> entry) { field_960.add(entry); return this; }
        @Override public class_56 method_840(class_209.class_210 condition) { field_963.add(condition.build()); return this; }
        @Override public class_56 method_511(class_117.class_118 function) { field_961.add(function.method_515()); return this; }
        /**
         * No null check on rolls here; Minecraft's build throws when rolls are unset.
         */
        public class_55 method_355() { return new class_55(this); }
    }
}
