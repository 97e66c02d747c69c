/*
 * Shrunk names of kotlinx.coroutines scopes, builders, jobs and dispatchers in package pc. The
 * decompiled callers pass the continuation themselves; those members start the real suspending
 * function with it and return its result or COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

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
import kotlinx.coroutines.invokeOnCompletion as invokeOnCompletionNode

/** CoroutineScope.coroutineContext as the decompiled code calls it. */
fun CoroutineScope.coroutineContext(): CoroutineContext = coroutineContext

/** CoroutineScope.coroutineContext (CoroutineScope.d). */
fun CoroutineScope.d(): CoroutineContext = coroutineContext

/** DisposableHandle.dispose (DisposableHandle.a). */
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

    /** JobKt.invokeOnCompletion(job, invokeImmediately, node) (internal): [node] runs when [job] is cancelled. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun s(job: Job, invokeImmediately: Boolean, node: DisposableHandle): DisposableHandle =
        job.invokeOnCompletionNode(invokeImmediately, node as kotlinx.coroutines.JobNode)
}

/** kotlinx.coroutines.Dispatchers: a = Default. */
object o0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}

/** kotlinx.coroutines.CancellableContinuationImpl, called with (resumeMode, delegate). */
typealias CancellableContImpl = CancellableContinuationImpl<Any?>

object CancellableCont {
    operator fun invoke(resumeMode: Int, delegate: Continuation<Any?>): CancellableContImpl =
        CancellableContinuationImpl(delegate, resumeMode).also { it.initCancellability() }
}

/** Job.join() with the caller's continuation. */
fun Job.join(continuation: Continuation<*>): Any? = startWith(continuation) { join() }

/**
 * kotlinx.coroutines.ThreadState, runInterruptible's interrupt state. The class is private to the
 * library's Interruptible.kt, so its members are reached reflectively; an instance is typed by its
 * public supertype DisposableHandle (JobNode is internal). d2_2() makes one, [n] is its state updater (0 working, 1 finished, 2 cancel
 * requested, 3 interrupted) and [m] its invalidState (throws).
 */
object d2_2 {
    private val threadStateClass: Class<*> = Class.forName("kotlinx.coroutines.ThreadState")

    private fun member(name: String, vararg types: Class<*>): java.lang.reflect.Method =
        threadStateClass.getDeclaredMethod(name, *types).apply { isAccessible = true }

    /** Calls a ThreadState method, unwrapping what it throws. */
    internal fun call(method: java.lang.reflect.Method, target: Any?, vararg args: Any?): Any? = try {
        method.invoke(target, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

    internal val cancelHandle: java.lang.reflect.Field =
        threadStateClass.getDeclaredField("cancelHandle").apply { isAccessible = true }

    internal val clearInterrupt: java.lang.reflect.Method = member("clearInterrupt")

    /** ThreadState() for the current thread. */
    operator fun invoke(): DisposableHandle =
        threadStateClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as DisposableHandle

    /** ThreadState._state's field updater. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val n: java.util.concurrent.atomic.AtomicIntegerFieldUpdater<DisposableHandle> =
        threadStateClass.getDeclaredField("_state\$volatile\$FU").apply { isAccessible = true }
            .get(null) as java.util.concurrent.atomic.AtomicIntegerFieldUpdater<DisposableHandle>

    /** ThreadState.invalidState(state) (an instance method R8 made static): throws IllegalStateException. */
    @JvmStatic
    fun m(state: Int): Nothing {
        call(member("invalidState", Int::class.javaPrimitiveType!!), invoke(), state)
        throw IllegalStateException("Illegal state $state")
    }
}

/** ThreadState.cancelHandle (private), the handle of its registration with the job. */
var DisposableHandle.f: DisposableHandle?
    get() = d2_2.cancelHandle.get(this) as DisposableHandle?
    set(value) = d2_2.cancelHandle.set(this, value)

/** ThreadState.clearInterrupt(): waits out a pending interrupt and clears the thread's flag. */
fun DisposableHandle.l() {
    d2_2.call(d2_2.clearInterrupt, this)
}

/**
 * (guess: JobSupport's exceptional completion, taken by reference as a (Throwable) -> Unit) completes
 * the job with [cause]: completeExceptionally for a CompletableJob or CompletableDeferred, otherwise
 * a cancellation with that cause.
 */
fun Job.k(cause: Throwable) {
    when (this) {
        is CompletableJob -> completeExceptionally(cause)
        is kotlinx.coroutines.CompletableDeferred<*> -> completeExceptionally(cause)
        else -> cancel(cause as? kotlinx.coroutines.CancellationException ?: kotlinx.coroutines.CancellationException(cause.message, cause))
    }
}
