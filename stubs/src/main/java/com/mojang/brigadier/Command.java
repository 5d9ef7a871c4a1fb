// Stand-in for Brigadier's Command: runs with its source and the words after the command's name.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface Command<S> {
    /**
     * Brigadier passes one CommandContext, not the source and words.
     */
    int run(S source, String[] arguments) throws CommandSyntaxException;
}
