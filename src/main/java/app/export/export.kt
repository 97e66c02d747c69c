/*
 * Shrunk names in package app.export (several families share this package; each part says what
 * it is). The app's own MultiBodyCoroutine.kt is separate.
 */
package app.export

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.intercepted

// androidx.lifecycle

/** The block repeatOnLifecycle runs (MultiBodySuspendLambda cases 0 and 1). */
typealias ScopeBlock = suspend CoroutineScope.() -> Unit

// androidx.work (MultiBodySuspendLambda case 11: workForeground's body)

/** WorkerCallable kind 0: Worker.getForegroundInfoAsync's block, `{ worker.foregroundInfo }`. */
@Suppress("UNUSED_PARAMETER")
fun WorkerCallable(worker: androidx.work.Worker, kind: Int): () -> Any? = { worker.getForegroundInfo() }

/** CallbackToFutureAdapter.getFuture, and the intercepted continuation suspendCancellableCoroutine uses. */
object Futures {
    @JvmStatic
    fun getFuture(resolver: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>): com.google.common.util.concurrent.ListenableFuture<Any?> =
        androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun intercepted(continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Any?> =
        (continuation as kotlin.coroutines.Continuation<Any?>).intercepted()
}

/** Calls a private static library method reflectively, unwrapping what it throws. */
private fun callPrivateStatic(className: String, name: String, vararg args: Any?): Any? {
    val method = Class.forName(className).declaredMethods.single { it.name == name }
    method.isAccessible = true
    return try {
        method.invoke(null, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/**
 * FutureResolver of Worker's Executor.future(block) (WorkerKt's private future$lambda$2): runs the
 * block on [executor] unless the future was cancelled, and completes the future with its result.
 */
fun FutureResolver(executor: java.util.concurrent.Executor, block: () -> Any?): androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?> =
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver { completer ->
        callPrivateStatic("androidx.work.WorkerKt", "future\$lambda\$2", executor, block, completer)
    }

/**
 * FutureResolver kind 0 of androidx.work's executeAsync(executor, "setForegroundAsync", block)
 * (ListenableFutureKt's private executeAsync$lambda$4; R8 dropped the debug tag).
 */
@Suppress("UNUSED_PARAMETER")
fun FutureResolver(kind: Int, executor: java.util.concurrent.Executor, block: () -> Any?): androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?> =
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver { completer ->
        callPrivateStatic("androidx.work.ListenableFutureKt", "executeAsync\$lambda\$4", executor, "setForegroundAsync", block, completer)
    }

/** androidx.work.Logger.get() (u_2.e()). */
object u_2 {
    @JvmStatic
    fun e(): androidx.work.Logger = androidx.work.Logger.get()
}

/** Logger.debug(tag, message). */
fun androidx.work.Logger.a(tag: String, message: String) = debug(tag, message)

/** Logger.debug(tag, message, throwable). */
fun androidx.work.Logger.b(tag: String, message: String, throwable: Throwable) = debug(tag, message, throwable)

/** CallbackToFutureAdapter.getFuture (c0_2.s). */
object c0_2 {
    @JvmStatic
    fun s(resolver: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>): com.google.common.util.concurrent.ListenableFuture<Any?> =
        Futures.getFuture(resolver)
}

/** The resolver of Worker's Executor.future(block) (see FutureResolver). */
fun m_2(executor: java.util.concurrent.Executor, block: () -> Any?): androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?> =
    FutureResolver(executor, block)

/** Worker's future blocks: kind 0 `{ foregroundInfo }` (WorkerCallable), kind 1 `{ doWork() }` (Worker.startWork). */
fun f0_2(worker: androidx.work.Worker, kind: Int): () -> Any? =
    if (kind == 0) WorkerCallable(worker, 0) else ({ worker.doWork() })

/** Constraints.requiredNetworkRequest. */
fun androidx.work.Constraints.a(): android.net.NetworkRequest? = requiredNetworkRequest
