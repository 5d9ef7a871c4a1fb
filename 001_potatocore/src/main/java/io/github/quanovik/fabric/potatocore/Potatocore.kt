/*
 * Fabric mod entry object that holds the mod id and a logger named from it; its initialization
 * hook does nothing.
 */
package io.github.quanovik.fabric.potatocore

import io.github.quanovik.fabric.potatocore.util.Util
import io.github.quanovik.fabric.potatocore.util.getLogger

import net.fabricmc.api.ModInitializer

import org.apache.logging.log4j.core.Logger

object Potatocore : ModInitializer {
    val MODID: String = "potatocore"
    override fun onInitialize() {
    }
    /**
     * Declared after MODID, so MODID is already set when it is passed here.
     */
    val logger: Logger = Util.getLogger(MODID, "PotatoCore")
}
