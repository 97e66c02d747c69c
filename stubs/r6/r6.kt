/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk names of package r6: datatransport's runtime (datatransport is not in this build).
 */
package r6

/** (guess: AutoValue_TransportContext(backendName, extras, priority)) */
data class i_2(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: o6.c_2)

/**
 * (guess: com.google.android.datatransport.runtime.TransportRuntime(eventClock, uptimeClock,
 * scheduler, uploader, initializer)) holds what its factory passes.
 */
class q_2(
    @JvmField val eventClock: Any?,
    @JvmField val uptimeClock: Any?,
    @JvmField val scheduler: Any?,
    @JvmField val uploader: Any?,
    @JvmField val initializer: Any?,
)
