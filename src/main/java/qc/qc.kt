/*
 * Shrunk names of package qc: kotlinx-coroutines-android (kotlinx.coroutines.android).
 */
package qc

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher

/** HandlerContext.handler (private; read by reflection). */
val HandlerDispatcher.c: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler

/**
 * R8 lambda group hosted here; kind 1 unregisters a datastore file-observer callback for a
 * directory, stopping the observer with its last callback. Other kinds: identity unknown.
 */
fun c_2(kind: Int, path: String, callback: Any?): () -> Unit {
    check(kind == 1) { "c_2 kind $kind: identity unknown" }
    return {
        synchronized(s4.q0_2.b) {
            val observer = s4.q0_2.c[path]
            if (observer != null) {
                observer.a.remove(callback)
                if (observer.a.isEmpty()) {
                    s4.q0_2.c.remove(path)
                    observer.stopWatching()
                }
            }
        }
    }
}
