// Stand-in for Minecraft's BlockEntityType and its Builder: makes block entities for its blocks.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import java.util.function.Supplier;

public class class_2591<T extends class_2586> {
    /**
     * Lists no blocks, where Minecraft ties this type to the campfire block.
     */
    public static final class_2591<class_3924> field_17380 = method_11030("campfire", class_2592.method_20528(class_3924::new));

    private final Supplier<? extends T> supplier;
    private final Set<class_2248> blocks;

    private static <T extends class_2586> class_2591<T> method_11030(String id, class_2592<T> builder) {
        return class_2378.method_10230(class_2378.field_11137, new class_2960(id), builder.method_11034(null));
    }

    public class_2591(Supplier<? extends T> supplier, Set<class_2248> blocks) {
        this.supplier = supplier;
        this.blocks = blocks;
    }

    public T method_11032() { return supplier.get(); }

    public static final class class_2592<T extends class_2586> {
        private final Supplier<? extends T> supplier;
        private final Set<class_2248> blocks;

        private class_2592(Supplier<? extends T> supplier, Set<class_2248> blocks) {
            this.supplier = supplier;
            this.blocks = blocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(Supplier<? extends T> supplier, class_2248... blocks) {
            return new class_2592<>(supplier, ImmutableSet.copyOf(blocks));
        }

        /** The data fixer type the game passes is not kept here. */
        public class_2591<T> method_11034(Object type) { return new class_2591<>(supplier, blocks); }
    }
}
