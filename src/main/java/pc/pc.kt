/*
 * Shrunk names of kotlinx.coroutines scopes, builders, jobs and dispatchers in package pc. The
 * decompiled callers pass the continuation themselves; those members start the real suspending
 * function with it and return its result or COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")

package pc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** kotlinx.coroutines.CoroutineScope. */
typealias Scope = CoroutineScope

/** kotlinx.coroutines.CoroutineScope; d() = coroutineContext. */
typealias b0_2 = CoroutineScope

/** kotlinx.coroutines.Job; e(null) = cancel(null). */
typealias m_2 = Job

/** kotlinx.coroutines.Job, the receiver of a completion handler (a JobSupport or CompletableDeferred). */
typealias j1_2 = Job

/** kotlinx.coroutines.DisposableHandle; a() = dispose(). */
typealias q0_2 = DisposableHandle

/** CoroutineScope.coroutineContext as the decompiled code calls it. */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

/** CoroutineScope.coroutineContext (pc.b0_2.d). */
fun CoroutineScope.d(): CoroutineContext = coroutineContext

/** DisposableHandle.dispose (pc.q0_2.a). */
fun DisposableHandle.a() = dispose()

/** Runs a suspending body with the caller's continuation. */
private fun startWith(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** BuildersKt.launch with its default mask: bit 0 defaults the context, bit 1 the start. */
private fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
    scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block as suspend CoroutineScope.() -> Unit,
    )

/** kotlinx.coroutines.BuildersKt, CoroutineScopeKt, JobKt and TimeoutKt as one holder. */
object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        startWith(continuation) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    @JvmStatic
    fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? =
        startWith(continuation) { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    /** Job(parent) for the job of [context]. */
    @JvmStatic
    fun newJob(context: CoroutineContext): CompletableJob = kotlinx.coroutines.Job(context[Job])

    @JvmStatic
    fun runWithTimeout(timeMillis: Long, block: Any?, continuation: Continuation<*>): Any? =
        startWith(continuation) { withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }
}

/** kotlinx.coroutines.BuildersKt: x = launch with its default mask. */
object d0_2 {
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)
}

/** kotlinx.coroutines.Dispatchers: defaultDispatcher = Default. */
object DispatcherSet {
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}

/** kotlinx.coroutines.Dispatchers: a = Default. */
object o0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}

/** kotlinx.coroutines.CancellableContinuationImpl, called with (resumeMode, delegate). */
object CancellableCont {
    operator fun invoke(resumeMode: Int, delegate: Continuation<Any?>): CancellableContinuationImpl<Any?> =
        CancellableContinuationImpl(delegate, resumeMode).also { it.initCancellability() }
}

/** Job.join() with the caller's continuation. */
fun Job.join(continuation: Continuation<*>): Any? = startWith(continuation) { join() }
