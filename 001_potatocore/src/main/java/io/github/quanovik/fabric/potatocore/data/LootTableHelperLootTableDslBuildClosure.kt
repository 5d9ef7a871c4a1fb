/*
 * Each invocation builds a new class_52 by casting the entry's key to class_52.class_53 and
 * calling method_338.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_52

internal class LootTableHelperLootTableDslBuildClosure(private val entry: Map.Entry<*, *>) : () -> class_52 {
  override fun invoke(): class_52 = (entry.key as class_52.class_53).method_338()
}
