// Stand-in for Minecraft's StateManager: its Builder collects the properties a block's states have.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2689<O, S> {
    public static class class_2690<O, S> {
        final List<class_2769<?>> field_12319 = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            field_12319.addAll(Arrays.asList(properties));
            return this;
        }
    }
}
