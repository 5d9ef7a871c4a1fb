/*
 * Stores an identifier, group, input, result, xp and cook time, and passes them in that order to a
 * class_3920 constructor when invoked.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_2960
import net.minecraft.class_3920

/**
 * Every call to invoke yields a separate class_3920 instance.
 */
@Suppress("ClassName") internal class RecipeHelperAddCampfireClosure(private val identifier: class_2960, private val group: String, private val input: class_1856, private val result: class_1799, private val xp: Float, private val cookTime: Int) : Function0<class_3920>{ override fun invoke(): class_3920 { return class_3920(identifier, group, input, result, xp, cookTime) } };
