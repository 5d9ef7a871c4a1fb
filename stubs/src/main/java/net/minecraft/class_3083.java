// Stand-in for Minecraft's OpCommand: "op <name>" makes a player an operator.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_3083 {
    public static void method_13464(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register("op", 1, (source, arguments) -> {
            class_3324 players = source.method_9211().method_3760();
            if (players.method_14569(arguments[0])) throw new CommandSyntaxException("Nothing changed. The player already is an operator");
            players.method_14582(arguments[0]);
            source.method_9226(new class_2585("Made " + arguments[0] + " a server operator"), true);
            return 1;
        });
    }
}
