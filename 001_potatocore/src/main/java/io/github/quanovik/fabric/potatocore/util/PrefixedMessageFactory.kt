/*
 * Creates log4j loggers that put a bracketed mod tag on every message. The companion getLogger
 * registers a PrefixedMessageFactory with LogManager under the mod id, so each message that logger
 * builds goes through one of the three newMessage overloads.
 */
package io.github.quanovik.fabric.potatocore.util

import net.fabricmc.loader.launch.common.FabricLauncherBase
import org.apache.logging.log4j.Level
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.core.Logger
import org.apache.logging.log4j.message.Message
import org.apache.logging.log4j.message.MessageFactory
import org.apache.logging.log4j.message.ObjectArrayMessage
import org.apache.logging.log4j.message.SimpleMessage
import org.apache.logging.log4j.message.StringFormattedMessage

class PrefixedMessageFactory(val modid:String, val modname:String = modid):MessageFactory{
    /**
     * Built from modname on each access, e.g. modname "Foo" gives "[mod:Foo]".
     */
    val prefix:String get() = "[mod:${modname}]"
    companion object {
        // In a development environment the logger also prints debug output
        fun getLogger(modid:String,modname:String=modid) = (LogManager.getLogger(modid,PrefixedMessageFactory(modid,modname))!! as Logger).also {
            if (FabricLauncherBase.getLauncher().isDevelopment) it.level = Level.DEBUG
        }
    }
    override fun newMessage(message: Any?): Message {
        // Object messages keep the prefix as a separate first array element instead of joining it
        // into text.
        return ObjectArrayMessage(prefix,message)
    }
    override fun newMessage(message: String?): Message {
        // "hello" becomes "[mod:Foo]: hello".
        return SimpleMessage("$prefix: $message")
    }
    override fun newMessage(message: String?, vararg params: Any?): Message {
        // StringFormattedMessage uses String.format placeholders such as %s, not log4j's {} style.
        return StringFormattedMessage("$prefix: $message",*params)
    }
}

/**
 * Lets callers write Util.getLogger(...) through the companion.
 */
fun Util.Companion.getLogger(modid: String, modname: String = modid) = PrefixedMessageFactory.getLogger(modid, modname)
