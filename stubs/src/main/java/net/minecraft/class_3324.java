// Stand-in for Minecraft's PlayerManager: the server's operator list, by player name.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_3324 {
    private final Set<String> ops = new LinkedHashSet<>();

    public void method_14582(String name) { ops.add(name); }
    public void method_14604(String name) { ops.remove(name); }
    public boolean method_14569(String name) { return ops.contains(name); }
}
