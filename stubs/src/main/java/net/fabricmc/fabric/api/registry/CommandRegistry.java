// Stand-in for Fabric API's CommandRegistry: commands a server registers, dedicated-only or on every server.
package net.fabricmc.fabric.api.registry;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_2168;

public class CommandRegistry {
    public static final CommandRegistry INSTANCE = new CommandRegistry();
    private final List<Consumer<CommandDispatcher<class_2168>>> serverCommands = new ArrayList<>();
    private final List<Consumer<CommandDispatcher<class_2168>>> dedicatedCommands = new ArrayList<>();

    public void register(boolean dedicated, Consumer<CommandDispatcher<class_2168>> consumer) {
        (dedicated ? dedicatedCommands : serverCommands).add(consumer);
    }

    /** Called as the command manager is built, as Fabric API's hook into it does. */
    public void registerAll(CommandDispatcher<class_2168> dispatcher, boolean dedicated) {
        serverCommands.forEach(c -> c.accept(dispatcher));
        if (dedicated) dedicatedCommands.forEach(c -> c.accept(dispatcher));
    }
}
