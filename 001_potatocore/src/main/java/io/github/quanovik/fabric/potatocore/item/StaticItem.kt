/*
 * Open base class whose settings only pass the optional tab through method_7892.
 */
package io.github.quanovik.fabric.potatocore.item

import net.minecraft.class_1761
import net.minecraft.class_1792

open class StaticItem(tab: class_1761? = null) : class_1792(class_1792.class_1793().method_7892(tab))
