@file:JvmName("PrefixedMessageFactoryKt")

package io.github.quanovik.fabric.potatocore.util

/**
 * Lets callers write Util.getLogger(modid); modname defaults to modid.
 */
fun Util.Companion.getLogger(modid: String, modname: String = modid) = PrefixedMessageFactory.getLogger(modid, modname)
