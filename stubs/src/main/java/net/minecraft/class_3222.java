// Stand-in for Minecraft's ServerPlayerEntity: a player on the server.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) { super(world); }

    /** The game sends the container's slots to the client; there is no client here. */
    public void method_14204(class_1703 container) {
    }
}
