// Stand-in for Brigadier's CommandDispatcher: literal commands taking a fixed number of words.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();
    private final Map<String, Integer> arities = new HashMap<>();

    public void register(String literal, int arguments, Command<S> command) {
        commands.put(literal, command);
        arities.put(literal, arguments);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split("\\s+");
        Command<S> command = commands.get(words[0]);
        if (command == null) throw new CommandSyntaxException("Unknown command: " + words[0]);
        String[] arguments = Arrays.copyOfRange(words, 1, words.length);
        // Only the word count is checked, so with two registered "x a b" runs; Brigadier parses
        // typed arguments through a node tree instead.
        if (arguments.length != arities.get(words[0])) throw new CommandSyntaxException("Incorrect argument for command: " + input.trim());
        return command.run(source, arguments);
    }
}
