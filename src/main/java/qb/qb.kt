/*
 * Shrunk names of package qb: io.perfmark (gRPC's tracing, R8 merged here) and datatransport's
 * uptime clock. Neither gRPC nor datatransport is in this build.
 */
package qb

/**
 * (guess: io.perfmark.PerfMark, which gRPC calls around each listener callback; with no tracing
 * agent its calls do nothing.) c() = event, a() = linkIn, b() = startTask/stopTask; `a` is the
 * task-close token whose class the code touches.
 */
object b_2 {
    @JvmField
    val a: Any = Any()

    @JvmStatic
    fun a() {}

    @JvmStatic
    fun b() {}

    @JvmStatic
    fun c() {}
}

/** (guess: com.google.android.datatransport.runtime.time.UptimeClock) elapsed realtime in ms. */
class c_2 {
    fun getTime(): Long = android.os.SystemClock.elapsedRealtime()
}
