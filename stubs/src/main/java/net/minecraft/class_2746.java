// Stand-in for Minecraft's BooleanProperty.
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;

public class class_2746 extends class_2769<Boolean> {
    protected class_2746(String name) { super(name); }

    @Override public Collection<Boolean> method_11898() { return Arrays.asList(true, false); }

    public static class_2746 method_11825(String name) { return new class_2746(name); }
}
