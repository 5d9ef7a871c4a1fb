// Stand-in for Minecraft's LootEntry and its Builder: conditions and child entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_79 {
    public final class_209[] field_988;
    public final List<class_79> children = new ArrayList<>();

    protected class_79(class_80<?> builder) {
        this.field_988 = builder.conditions.toArray(new class_209[0]);
        builder.field_990.forEach(child -> children.add(child.method_419()));
    }

    public abstract static class class_80<T extends class_80<T>> implements class_192<T> {
        final List<class_209> conditions = new ArrayList<>();
        final List<class_80<?>> field_990 = new ArrayList<>();

        protected abstract T method_418();
        public abstract class_79 method_419();

        @Override public T method_840(class_209.class_210 condition) {
            conditions.add(condition.build());
            return method_418();
        }

        public T method_417(class_80<?> child) {
            field_990.add(child);
            return method_418();
        }
    }
}
