/*
 * Builds a class_1867 on invoke. Only then is inputs called, and its ingredients are copied in
 * order into a fresh class_2371, so addShapeless(..., sugar, powder) keeps sugar before powder.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_1867
import net.minecraft.class_2371
import net.minecraft.class_2960

@Suppress("ClassName") internal class RecipeHelperAddShapelessLazyClosure(private val inputs: () -> Array<class_1856>, private val identifier: class_2960, private val group: String, private val result: class_1799) : Function0<class_1867>{ override fun invoke(): class_1867 { val list = class_2371.method_10211<class_1856>(); list.addAll(inputs().asList()); return class_1867(identifier, group, result, list) } };
