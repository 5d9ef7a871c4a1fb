// Stand-in for Minecraft's LootManager: loot tables by id, as the last (re)load left them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_60 {
    private Map<class_2960, class_52> field_970 = new HashMap<>();

    public class_52 method_367(class_2960 id) { return field_970.getOrDefault(id, class_52.field_948); }
}
