/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Names of package events: datatransport's API classes. datatransport is not in this build.
 */
package events

/** (guess: com.google.android.datatransport.Event: payload and priority) */
class Event(@JvmField val payload: Any?, @JvmField val priority: Any?)

/** (guess: com.google.android.datatransport.Encoding) */
data class PayloadEncoding(@JvmField val name: String)

/** (guess: com.google.android.datatransport.TransportScheduleCallback) */
fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
