/*
 * Stores an identifier, group, input, result, xp and cook time, and builds a class_3859 from them
 * only when invoked.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_2960
import net.minecraft.class_3859

/**
 * Each invoke call constructs a new class_3859 from the same captured values.
 */
@Suppress("ClassName") internal class RecipeHelperAddBlastingClosure(private val identifier: class_2960, private val group: String, private val input: class_1856, private val result: class_1799, private val xp: Float, private val cookTime: Int) : Function0<class_3859>{ override fun invoke(): class_3859 { return class_3859(identifier, group, input, result, xp, cookTime) } };
