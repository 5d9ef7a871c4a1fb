package io.github.quanovik.fabric.lanops;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.registry.CommandRegistry;
import net.minecraft.class_3030;
import net.minecraft.class_3083;

/**
 * LanOps: registers the game's own commands on the command dispatcher at mod initialization.
 */
public class LanOps implements ModInitializer {
    public void onInitialize() {
        // Passing false registers these on every server, including the integrated one a LAN world
        // runs on.
        CommandRegistry.INSTANCE.register(false, commandDispatcher -> class_3083.method_13464(commandDispatcher));
        CommandRegistry.INSTANCE.register(false, commandDispatcher -> class_3030.method_13143(commandDispatcher));
    }
}
