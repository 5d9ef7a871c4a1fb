/*
 * Deferred factory for a class_3920. Each invoke passes the stored input through
 * RecipeHelper.makeIngredient, then builds a new recipe from the id, group, result, xp and cook
 * time.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1799
import net.minecraft.class_2960
import net.minecraft.class_3920

@Suppress("ClassName") internal class RecipeHelperAddCampfireEvalClosure(private val identifier: class_2960, private val group: String, private val input: Any, private val result: class_1799, private val xp: Float, private val cookTime: Int) : Function0<class_3920>{ override fun invoke(): class_3920 { return class_3920(identifier, group, RecipeHelper.makeIngredient(input), result, xp, cookTime) } };
