/*
 * Names of package observing: the pieces of the Compose runtime's BroadcastFrameClock.
 */
package observing

import java.util.concurrent.atomic.AtomicInteger

/**
 * (guess: BroadcastFrameClock's FrameAwaiter, private in the runtime: an awaiter that is failed
 * with the clock's failure cause)
 */
interface Subscriber {
    fun onError(cause: Throwable)

    /** Cancels the awaiter (MultiActionLambda kind 8, when its registration is removed). */
    fun a()
}
