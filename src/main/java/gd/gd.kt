/*
 * Shrunk names of package gd: kotlinx.serialization.json.internal. That library is not on the
 * class path, so the static the code calls is a small holder.
 */
package gd

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

/** (guess: JsonNamesMapKt, not on the class path). */
object g_2 {
    /** namingStrategy(descriptor, json): the Json's naming strategy for a class descriptor, else null. */
    @JvmStatic
    fun e(descriptor: SerialDescriptor, json: fd.b_2): ((String) -> String)? =
        if (descriptor.kind == StructureKind.CLASS) json.namingStrategy else null
}

/**
 * (guess: foundation's MouseWheelScrollingLogic, internal; its private members are reached by
 * reflection) g its channel of wheel deltas, u(delta) trackVelocity; the static t(channel) is
 * sumOrNull: every delta waiting in the channel summed with plus, or null when none waits.
 */
interface j_2 {
    companion object {
        @JvmStatic
        fun t(channel: kotlinx.coroutines.channels.Channel<Any?>): u.a1_2? {
            var sum: Any? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: break
                sum = if (sum == null) next else sum.javaClass.getMethod("plus", sum.javaClass).invoke(sum, next)
            }
            return sum as u.a1_2?
        }
    }
}

val j_2.g: Any?
    get() = Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollingLogic").getDeclaredField("channel")
        .apply { isAccessible = true }.get(this)

fun j_2.u(delta: u.a1_2) {
    val deltaType = Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollingLogic\$MouseWheelScrollDelta")
    Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollingLogic").getDeclaredMethod("trackVelocity", deltaType)
        .apply { isAccessible = true }.invoke(this, delta)
}
