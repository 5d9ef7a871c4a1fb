package io.github.quanovik.fabric.potatocore.mixin

import io.github.quanovik.fabric.potatocore.block.IMaterialBuilderAccessor
import net.minecraft.class_3614
import net.minecraft.class_3619
import org.spongepowered.asm.mixin.Mixin
import org.spongepowered.asm.mixin.Shadow

/**
 * Makes the game's material builder implement the accessor: each setter writes the builder's own
 * field, which method_15813 then passes to the material it builds. The initial values are only
 * there for Kotlin and equal the builder's own defaults.
 */
@Mixin(class_3614.class_3615::class)
abstract class MaterialBuilderMixin : IMaterialBuilderAccessor {
    @Shadow private var field_15962: Boolean = true
    @Shadow private var field_15966: Boolean = true
    @Shadow private var field_15967: Boolean = false
    @Shadow private var field_15968: class_3619 = class_3619.field_15974

    /**
     * Call before method_15813; a material already built keeps the value it was given then.
     */
    override fun setBlocksLight(blocksLight: Boolean) {
        field_15962 = blocksLight
    }

    override fun setBreakByHand(breakByHand: Boolean) {
        field_15966 = breakByHand
    }

    override fun setBurnable(burnable: Boolean) {
        field_15967 = burnable
    }

    override fun setPistonBehavior(pistonBehavior: class_3619) {
        field_15968 = pistonBehavior
    }
}
