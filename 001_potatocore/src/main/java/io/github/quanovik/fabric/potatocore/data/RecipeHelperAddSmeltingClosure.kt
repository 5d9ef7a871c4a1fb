/*
 * Stores an identifier, group, input, result, xp and cook time, and builds a class_3861 from them
 * when invoked.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_2960
import net.minecraft.class_3861

/**
 * The class_3861 is created at invoke time rather than at construction, once per call.
 */
@Suppress("ClassName") internal class RecipeHelperAddSmeltingClosure(private val identifier: class_2960, private val group: String, private val input: class_1856, private val result: class_1799, private val xp: Float, private val cookTime: Int) : Function0<class_3861>{ override fun invoke(): class_3861 { return class_3861(identifier, group, input, result, xp, cookTime) } };
