/*
 * Names of package transportcore: datatransport runtime classes. datatransport is not in this
 * build, so each is a small holder with what androidx.lifecycle.MultiKindHolder.sendEvent uses.
 */
package transportcore

/** (guess: datatransport's Clock) */
fun interface EventClock {
    fun getTime(): Long
}

/** (guess: com.google.android.datatransport.runtime.TransportRuntime: its scheduler and two clocks) */
class TransportCore(
    @JvmField val eventClock: EventClock,
    @JvmField val uptimeClock: EventClock,
    @JvmField val scheduler: Any?,
)

/** (guess: com.google.android.datatransport.runtime.TransportContext) */
data class TransportTarget(@JvmField val backendName: String?, @JvmField val extras: ByteArray?, @JvmField val priority: Any?) {
    fun withPriority(priority: Any?): TransportTarget = copy(priority = priority)
}

/** (guess: com.google.android.datatransport.runtime.EncodedPayload) */
class EncodedData(@JvmField val encoding: events.PayloadEncoding, @JvmField val bytes: ByteArray)
