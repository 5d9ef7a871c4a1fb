/*
 * Stores a pair's supplier under its class_2960 key in LootTableHelper.lootSuppliersToAdd; the
 * supplier is kept as is and not invoked here.
 */
package io.github.quanovik.fabric.potatocore.data

import net.minecraft.class_2960
import net.minecraft.class_52

internal object LootTableHelperInjectionTypeAddClosure : (Pair<class_2960, () -> class_52>) -> Unit {
  override fun invoke(it: Pair<class_2960, () -> class_52>) {
    LootTableHelper.lootSuppliersToAdd[it.first] = it.second
  }
}
