// Stand-in for Minecraft's IntegratedServer: the server a single-player or LAN world runs on.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    @Override public boolean method_3816() { return false; }
}
