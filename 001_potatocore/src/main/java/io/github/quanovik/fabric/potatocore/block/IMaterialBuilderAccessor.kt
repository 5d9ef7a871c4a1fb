/*
 * Setters for four builder properties, which MaterialBuilder calls after casting its class_3615
 * builder to this type.
 */
package io.github.quanovik.fabric.potatocore.block

import net.minecraft.class_3619

interface IMaterialBuilderAccessor {
  fun setBlocksLight(blocksLight: Boolean)
  fun setBreakByHand(breakByHand: Boolean)
  fun setBurnable(burnable: Boolean)
  fun setPistonBehavior(pistonBehavior: class_3619)
}
