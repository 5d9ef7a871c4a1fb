/*
 * On invoke, calls the stored supplier and converts its grid through
 * RecipeHelper.makeIngredientArray into a two-dimensional class_1856 array.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1856

@Suppress("ClassName") internal class RecipeHelperAddShapedEvalClosure(private val ingredients: () -> Array<Array<Any?>>) : Function0<Array<Array<class_1856>>>{ override fun invoke(): Array<Array<class_1856>> { return RecipeHelper.makeIngredientArray(ingredients() as Array<Array<Any>>) } };
