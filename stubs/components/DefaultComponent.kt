/*
 * Stand-in (not Google's code): datatransport's uptime clock (not served; guess:
 * runtime.time.UptimeClock, named components.DefaultComponent), the monotonic clock of a
 * transport backend's creation context.
 */
package components

class DefaultComponent {
    /** getTime: milliseconds since boot. */
    fun getTime(): Long = android.os.SystemClock.elapsedRealtime()
}
