/*
 * Converts a grid of row strings into rows of class_1856 when invoked, looking each character up
 * through key at that moment. A space becomes class_1856.field_9017, and key is never asked for
 * it.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1856
import net.minecraft.class_2960

/**
 * Throws IllegalArgumentException naming the identifier for an empty grid, for a row whose length
 * differs from the first row's, or for a character that key maps to null. With '#' and 's' keyed,
 * the grid "# s","ss#" yields two rows of three.
 */
@Suppress("ClassName") internal class RecipeHelperAddShapedKeyClosure(private val map: Array<String>, private val identifier: class_2960, private val key: (Char) -> class_1856?) : Function0<Array<Array<class_1856>>>{ override fun invoke(): Array<Array<class_1856>> { if (map.isEmpty()) throw IllegalArgumentException("You must specify at least one square for recipe $identifier") else { val list = mutableListOf<Array<class_1856>>(); val width = map[0].length; for (line in map){ if (line.length != width) throw IllegalArgumentException("All rows must be the same length for recipe $identifier") else { val row = mutableListOf<class_1856>(); for (c in line) row += (if (c == ' ') class_1856.field_9017 else key(c) ?: throw IllegalArgumentException("Item missing in key: $c for recipe $identifier")); list += row.toTypedArray() } }; return list.toTypedArray() } } };
