// Stand-in for Minecraft's SpriteAtlasTexture: one sprite per id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1059 {
    public static final class_2960 field_5275 = new class_2960("textures/atlas/blocks.png");
    private final Map<class_2960, class_1058> sprites = new HashMap<>();

    /**
     * Unknown ids get a new sprite; Minecraft returns its missing sprite.
     */
    public class_1058 method_4608(class_2960 id) { return sprites.computeIfAbsent(id, class_1058::new); }
}
