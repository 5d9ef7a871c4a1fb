package io.github.quanovik.fabric.potatocore

import net.minecraft.class_2960
import net.minecraft.class_3300
import net.minecraft.class_3695
import org.apache.logging.log4j.core.LogEvent
import org.apache.logging.log4j.core.Logger
import org.apache.logging.log4j.core.appender.AbstractAppender
import org.apache.logging.log4j.core.config.Property
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

fun id(id: String) = class_2960(id)

/** "LEVEL message" lines the logger writes from now on. */
fun capture(logger: Logger) = ArrayList<String>().also { lines ->
    logger.get().addAppender(object : AbstractAppender("capture${System.identityHashCode(lines)}", null, null, true, Property.EMPTY_ARRAY) {
        override fun append(event: LogEvent) { lines += "${event.level} ${event.message.formattedMessage}" }
    }.apply { start() }, null, null)
}

/** A reload as the woven apply runs it: the target's field holds what was loaded, then the TAIL handler runs. */
@Suppress("UNCHECKED_CAST")
fun <T> reload(mixin: Any, field: String, loaded: T): T {
    val f = mixin.javaClass.getDeclaredField(field).apply { isAccessible = true }
    f.set(mixin, loaded)
    // onApply is private, so it is looked up by name; exactly one method may carry that name.
    mixin.javaClass.declaredMethods.single { it.name == "onApply" }.apply { isAccessible = true }
            .invoke(mixin, emptyMap<Any, Any>(), object : class_3300 {}, object : class_3695 {}, CallbackInfo())
    // Returns what the handler set, not the loaded value passed in.
    return f.get(mixin) as T
}
