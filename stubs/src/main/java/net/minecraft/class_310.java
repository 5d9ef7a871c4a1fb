// Stand-in for Minecraft's MinecraftClient: the client's sprite atlas and item renderer.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1059 spriteAtlas = new class_1059();
    private final class_918 itemRenderer = new class_918();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1059 method_1549() { return spriteAtlas; }
    public class_918 method_1480() { return itemRenderer; }
}
