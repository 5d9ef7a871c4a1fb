// Stand-in for Minecraft's LootTable and its Builder: a type, pools and functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    /**
     * The type is null here; Minecraft's empty table has the empty context type.
     */
    public static final class_52 field_948 = new class_52(null, new class_55[0], new class_117[0]);

    public final class_176 field_942;
    public final class_55[] field_943;
    public final class_117[] field_944;

    public class_52(class_176 type, class_55[] pools, class_117[] functions) {
        this.field_942 = type;
        this.field_943 = pools;
        this.field_944 = functions;
    }

    public class_176 method_322() { return field_942; }

    public static class_53 method_324() { return new class_53(); }

    public static class class_53 implements class_116<class_53> {
        private final List<class_55> field_949 = new ArrayList<>();
        private final List<class_117> field_951 = new ArrayList<>();
        /**
         * Null until set here; Minecraft's builder starts with the generic type.
         */
        private class_176 field_950;

        public class_53 method_334(class_176 type) { field_950 = type; return this; }
        public class_53 method_336(class_55.class_56 pool) { field_949.add(pool.method_355()); return this; }
        @Override public class_53 method_511(class_117.class_118 function) { field_951.add(function.method_515()); return this; }
        public class_52 method_338() { return new class_52(field_950, field_949.toArray(new class_55[0]), field_951.toArray(new class_117[0])); }
    }
}
