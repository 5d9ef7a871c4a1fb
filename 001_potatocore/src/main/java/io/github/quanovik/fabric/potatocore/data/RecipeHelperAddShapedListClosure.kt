/*
 * Builds a class_1869 from an already flattened ingredient list. The height is the number of rows
 * in ingredients.
 */
package io.github.quanovik.fabric.potatocore.data

import java.util.concurrent.atomic.AtomicReference
import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1869
import net.minecraft.class_2371
import net.minecraft.class_2960

/**
 * Width is read from the AtomicReference at invoke time, so it must be set before then. A null
 * there throws NullPointerException through !!.
 */
@Suppress("ClassName") internal class RecipeHelperAddShapedListClosure(private val identifier: class_2960, private val group: String, private val width: AtomicReference<Int?>, private val ingredients: Array<Array<class_1856>>, private val list: class_2371<class_1856>, private val result: class_1799) : Function0<class_1869>{ override fun invoke(): class_1869 { return class_1869(identifier, group, width.get()!!, ingredients.size, list, result) } };
