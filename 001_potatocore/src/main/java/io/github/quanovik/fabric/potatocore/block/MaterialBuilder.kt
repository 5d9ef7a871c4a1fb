/*
 * Wraps a class_3615 builder in chainable calls: each method either sets one property through
 * IMaterialBuilderAccessor or calls a builder method, then returns this, and build() returns the
 * class_3614 produced by method_15813.
 */
package io.github.quanovik.fabric.potatocore.block

import net.minecraft.class_3614
import net.minecraft.class_3619
import net.minecraft.class_3620

class MaterialBuilder(color: class_3620) {
  val builder = class_3614.class_3615(color)
  /**
   * The cast throws ClassCastException when MaterialBuilder is constructed unless the class_3615
   * instance implements IMaterialBuilderAccessor.
   */
  val builderAccessor = builder as IMaterialBuilderAccessor
  fun lightPassesThrough(): MaterialBuilder {
    builderAccessor.setBlocksLight(false)
    return this
  }

  fun requiresTool(): MaterialBuilder {
    builderAccessor.setBreakByHand(false)
    return this
  }

  fun burnable(): MaterialBuilder {
    builderAccessor.setBurnable(true)
    return this
  }

  /**
   * These three piston methods all write the same property, so in a chain the last one called
   * wins.
   */
  fun destroyedByPistons(): MaterialBuilder {
    builderAccessor.setPistonBehavior(class_3619.field_15971)
    return this
  }

  fun blocksPistons(): MaterialBuilder {
    builderAccessor.setPistonBehavior(class_3619.field_15972)
    return this
  }

  fun notPullable(): MaterialBuilder {
    builderAccessor.setPistonBehavior(class_3619.field_15970)
    return this
  }

  fun allowsMovement(): MaterialBuilder {
    builder.method_15811()
    return this
  }

  fun liquid(): MaterialBuilder {
    builder.method_15810()
    return this
  }

  fun notSolid(): MaterialBuilder {
    builder.method_15806()
    return this
  }

  fun replaceable(): MaterialBuilder {
    builder.method_15815()
    return this
  }

  fun build(): class_3614 {
    return builder.method_15813()
  }
}
