// Stand-in for Minecraft's ServerCommandSource: who runs a command, on which server, and where replies go.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final class_2165 output;
    private final MinecraftServer server;

    public class_2168(class_2165 output, MinecraftServer server) {
        this.output = output;
        this.server = server;
    }

    public MinecraftServer method_9211() { return server; }
    public void method_9226(class_2561 message, boolean broadcastToOps) { output.method_9203(message); }
    public void method_9213(class_2561 message) { output.method_9203(message); }
}
