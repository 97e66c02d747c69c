/*
 * Shrunk names of kotlinx.coroutines.sync locks in package yc.
 */
package yc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/** Mutex.tryLock (Mutex.e). */
fun Mutex.e(): Boolean = tryLock()

/** Mutex.unlock (Mutex.f). */
fun Mutex.f(owner: Any?) = unlock(owner)

/** Semaphore.release (Semaphore.b). */
fun Semaphore.b() = release()

/** Mutex.lock(owner) with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun Mutex.lock(owner: Any?, continuation: Continuation<*>): Any? {
    val body: suspend () -> Any? = { lock(owner) }
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * MutexImpl's owner field updater (its static owner$volatile$FU), which R8's code reads as the
 * static c_2.g.
 */
@Suppress("UNCHECKED_CAST")
val ownerUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Any, Any?> by lazy {
    Class.forName("kotlinx.coroutines.sync.MutexImpl").getDeclaredField("owner\$volatile\$FU")
        .apply { isAccessible = true }
        .get(null) as java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Any, Any?>
}
