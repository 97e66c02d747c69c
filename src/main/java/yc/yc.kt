/*
 * Shrunk names of kotlinx.coroutines.sync locks in package yc.
 */
package yc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

/** kotlinx.coroutines.sync.Mutex. */
typealias Lock = Mutex

/** kotlinx.coroutines.sync.Mutex, the interface of MutexImpl. */
typealias SuspendLockImpl = Mutex

/** kotlinx.coroutines.sync.Mutex, the interface of MutexImpl; e() = tryLock(), f(owner) = unlock(owner). */
typealias c_2 = Mutex

/** kotlinx.coroutines.sync.Semaphore, the interface of SemaphoreImpl; b() = release(). */
typealias g_2 = Semaphore

/** Mutex.tryLock (yc.c_2.e). */
fun Mutex.e(): Boolean = tryLock()

/** Mutex.unlock (yc.c_2.f). */
fun Mutex.f(owner: Any?) = unlock(owner)

/** Semaphore.release (yc.g_2.b). */
fun Semaphore.b() = release()

/** Mutex.lock(owner) with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun Mutex.lock(owner: Any?, continuation: Continuation<*>): Any? {
    val body: suspend () -> Any? = { lock(owner) }
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * (guess) MutexImpl.CancellableContinuationWithOwner, the waiter a locked MutexImpl resumes. It
 * is private to kotlinx.coroutines, so it is seen as the CancellableContinuation<Unit> it is.
 */
typealias b_2 = kotlinx.coroutines.CancellableContinuation<Unit>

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
