/*
 * Builds a class_1869 from a supplier of ingredient rows, which is only called on invoke. The rows
 * are flattened in order into one class_2371, and null cells are replaced with
 * class_1856.field_9017.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1869
import net.minecraft.class_2371
import net.minecraft.class_2960

/**
 * Width is the first row's size and height is the row count, so rows "# s","ss#" give 3 and 2. An
 * empty grid, or a row of another width, throws.
 */
@Suppress("ClassName") internal class RecipeHelperAddShapedLazyClosure(private val ingredients: () -> Array<Array<class_1856?>>, private val identifier: class_2960, private val group: String, private val result: class_1799) : Function0<class_1869>{ override fun invoke(): class_1869 { val ing = ingredients(); if (ing.isEmpty()) throw IllegalArgumentException("You must specify at least one ingredient for recipe $identifier") else { val list = class_2371.method_10211<class_1856>(); val width = ing[0].size; for (row in ing){ if (row.size != width) throw IllegalArgumentException("All rows must be the same length for recipe $identifier") else for (ingredient in row){ if (ingredient == null) list.add(class_1856.field_9017) else list.add(ingredient) } }; return class_1869(identifier, group, width, ing.size, list, result) } } };
