// Stand-in for Minecraft's CommandManager: the game's commands, then those Fabric API's registry adds.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.registry.CommandRegistry;

public class class_2170 {
    private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

    /**
     * Registers only the game's op and deop commands, when dedicated; Minecraft registers many
     * more.
     */
    public class_2170(boolean isDedicated) {
        if (isDedicated) {
            class_3083.method_13464(field_9832);
            class_3030.method_13143(field_9832);
        }
        CommandRegistry.INSTANCE.registerAll(field_9832, isDedicated);
    }

    public CommandDispatcher<class_2168> method_9235() { return field_9832; }

    public int method_9249(class_2168 source, String command) {
        try {
            return field_9832.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(new class_2585(e.getMessage()));
            return 0;
        }
    }
}
