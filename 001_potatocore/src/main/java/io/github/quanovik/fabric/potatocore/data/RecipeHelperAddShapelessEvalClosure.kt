/*
 * On invoke, calls the stored supplier and turns its array into a class_1856 array through
 * RecipeHelper.makeIngredientArray.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1856

@Suppress("ClassName") internal class RecipeHelperAddShapelessEvalClosure(private val inputs: () -> Array<Any?>) : Function0<Array<class_1856>>{ override fun invoke(): Array<class_1856> { return RecipeHelper.makeIngredientArray(inputs() as Array<Any>) } };
