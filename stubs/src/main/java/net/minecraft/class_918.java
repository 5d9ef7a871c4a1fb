// Stand-in for Minecraft's ItemRenderer: records the stacks it was asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_918 {
    public final List<class_1799> drawn = new ArrayList<>();

    public void method_4009(class_1799 stack, class_809.class_811 type) { drawn.add(stack); }
}
