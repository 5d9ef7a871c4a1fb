// Stand-in for Minecraft's LeafEntry and its builders: weight, quality and functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class class_85 extends class_79 {
    public final int field_995, field_994;
    public final class_117[] field_996;

    protected class_85(class_86<?> builder) {
        super(builder);
        this.field_995 = builder.field_1001;
        this.field_994 = builder.field_1000;
        this.field_996 = builder.field_999.toArray(new class_117[0]);
    }

    public abstract static class class_86<T extends class_86<T>> extends class_80<T> implements class_116<T> {
        int field_1001 = 1, field_1000;
        final List<class_117> field_999 = new ArrayList<>();

        public T method_437(int weight) { field_1001 = weight; return method_418(); }
        public T method_436(int quality) { field_1000 = quality; return method_418(); }

        @Override public T method_511(class_117.class_118 function) {
            field_999.add(function.method_515());
            return method_418();
        }
    }

    public static class class_87 extends class_86<class_87> {
        private final Function<class_87, class_79> field_1003;

        class_87(Function<class_87, class_79> factory) { this.field_1003 = factory; }

        @Override protected class_87 method_418() { return this; }
        @Override public class_79 method_419() { return field_1003.apply(this); }
    }
}
