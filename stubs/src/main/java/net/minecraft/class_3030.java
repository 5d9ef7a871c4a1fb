// Stand-in for Minecraft's DeOpCommand: "deop <name>" takes a player's operator status away.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_3030 {
    public static void method_13143(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register("deop", 1, (source, arguments) -> {
            class_3324 players = source.method_9211().method_3760();
            if (!players.method_14569(arguments[0])) throw new CommandSyntaxException("Nothing changed. The player is not an operator");
            players.method_14604(arguments[0]);
            source.method_9226(new class_2585("Made " + arguments[0] + " no longer a server operator"), true);
            return 1;
        });
    }
}
