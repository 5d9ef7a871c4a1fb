// Stand-in for Minecraft's MinecraftServer: its players' operator list, its commands, and its console.
package net.minecraft.server;

import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3324;

public abstract class MinecraftServer implements class_2165 {
    private final class_3324 playerManager = new class_3324();
    /**
     * Called before subclass fields are set.
     */
    private final class_2170 commandManager = new class_2170(method_3816());

    public abstract boolean method_3816();

    public class_3324 method_3760() { return playerManager; }
    public class_2170 method_3734() { return commandManager; }
    public class_2168 method_3739() { return new class_2168(this, this); }

    @Override public void method_9203(class_2561 message) { System.out.println(message.method_10851()); }
}
