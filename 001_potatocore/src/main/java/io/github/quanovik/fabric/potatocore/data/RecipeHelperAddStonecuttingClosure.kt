/*
 * Stores an identifier, group, input and result, with no xp or cook time, and builds a new
 * class_3975 from them on each invoke.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_2960
import net.minecraft.class_3975

@Suppress("ClassName") internal class RecipeHelperAddStonecuttingClosure(private val identifier: class_2960, private val group: String, private val input: class_1856, private val result: class_1799) : Function0<class_3975>{ override fun invoke(): class_3975 { return class_3975(identifier, group, input, result) } };
