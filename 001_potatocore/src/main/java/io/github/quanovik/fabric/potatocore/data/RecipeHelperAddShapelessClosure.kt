/*
 * Stores an identifier, group, result and a class_2371 of class_1856 entries, and builds a
 * class_1867 from them each time it is invoked.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1867
import net.minecraft.class_2371
import net.minecraft.class_2960

@Suppress("ClassName") internal class RecipeHelperAddShapelessClosure(private val identifier: class_2960, private val group: String, private val result: class_1799, private val list: class_2371<class_1856>) : Function0<class_1867>{ override fun invoke(): class_1867 { return class_1867(identifier, group, result, list) } };
