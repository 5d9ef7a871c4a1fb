/*
 * Expands a grid of row strings into a two-dimensional array when invoked, so key is only asked at
 * that moment. Each space becomes class_1856.field_9017 without asking key. Every other character
 * takes whatever key returns, passed on unconverted.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1856
import net.minecraft.class_2960

/**
 * Width comes from the first row, so "##","#" fails on the second row. An empty grid, or a
 * character that key maps to null, also throws, with the identifier in the message.
 */
@Suppress("ClassName") internal class RecipeHelperAddShapedEvalKeyClosure(private val map: Array<String>, private val identifier: class_2960, private val key: (Char) -> Any?) : Function0<Array<Array<Any?>>>{ override fun invoke(): Array<Array<Any?>> { if (map.isEmpty()) throw IllegalArgumentException("You must specify at least one square for recipe $identifier") else { val list = mutableListOf<Array<Any?>>(); val width = map[0].length; for (line in map){ if (line.length != width) throw IllegalArgumentException("All rows must be the same length for recipe $identifier") else { val row = mutableListOf<Any?>(); for (c in line) row.add((if (c == ' ') class_1856.field_9017 else key(c) ?: throw IllegalArgumentException("Item missing in key: $c for recipe $identifier"))); list += row.toTypedArray() } }; return list.toTypedArray() } } };
