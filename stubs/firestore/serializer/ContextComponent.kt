/*
 * Stand-in (not Google's code): datatransport's CreationContextFactory (not served; guess: an
 * R8-merged class, kind 0 being that factory), named firestore.serializer.ContextComponent. It
 * holds the application context, the wall clock and the monotonic clock, and makes the creation
 * context of a transport backend by name.
 */
package firestore.serializer

import android.content.Context

class ContextComponent(
    val applicationContext: Context,
    val wallClock: api.ComponentFactory,
    val monotonicClock: components.DefaultComponent,
    val kind: Int,
) {
    init {
        check(kind == 0) { "ContextComponent kind $kind: identity unknown" }
    }

    /** What a backend is created with: the context, both clocks and the backend's name. */
    class CreationContext(
        val applicationContext: Context,
        val wallClock: api.ComponentFactory,
        val monotonicClock: components.DefaultComponent,
        val backendName: String,
    )

    fun create(backendName: String): CreationContext = CreationContext(applicationContext, wallClock, monotonicClock, backendName)
}
