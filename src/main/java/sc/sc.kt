/*
 * Shrunk names of kotlinx.coroutines.flow types and operators in package sc.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines.flow.Flow. */
typealias FlowSource = Flow<Any?>

/** kotlinx.coroutines.flow.FlowCollector. */
typealias Collector = FlowCollector<Any?>

/** kotlinx.coroutines.flow.MutableSharedFlow that stateIn/shareIn share into. */
typealias SharedState = MutableSharedFlow<Any?>

/** kotlinx.coroutines.flow.MutableSharedFlow; q(value) = tryEmit(value). */
typealias k0_2 = MutableSharedFlow<Any?>

/** kotlinx.coroutines.flow.SharingStarted. */
typealias SharingStart = SharingStarted

/** kotlinx.coroutines.flow.SharingCommand. */
typealias SharingCommandKind = SharingCommand

/** MutableSharedFlow.tryEmit (sc.k0_2.q). */
fun MutableSharedFlow<Any?>.q(value: Any?): Boolean = tryEmit(value)

/** SharingStarted.Companion: eagerly = Eagerly, lazily = Lazily. */
object SharingModes {
    @JvmField
    val eagerly: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val lazily: SharingStarted = SharingStarted.Lazily
}

/** kotlinx.coroutines.channels.Channel: bufferCapacity = BUFFERED. */
object FlowDefaults {
    @JvmField
    val bufferCapacity: Int = Channel.BUFFERED
}

/**
 * kotlinx.coroutines.flow.FlowKt; the suspending members take the caller's continuation. noValue is
 * SharedFlow's NO_VALUE marker, the initial value shareIn passes to the sharing coroutine.
 */
object Flows {
    @JvmField
    val noValue: Any = kotlinx.coroutines.flow.NO_VALUE

    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Any?, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = { flow.collectLatest(action as suspend (Any?) -> Unit) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @JvmStatic
    fun first(flow: Flow<Any?>, predicate: Any?, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = { flow.first(predicate as suspend (Any?) -> Boolean) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** MutableSharedFlow.subscriptionCount, read as a call. */
fun MutableSharedFlow<Any?>.subscriptionCount(): StateFlow<Int> = subscriptionCount

/** StateFlowImpl.updateState(expected, value) as the sharing coroutine resets the state: tryEmit(value). */
fun MutableSharedFlow<Any?>.updateState(expected: Any?, value: Any?): Boolean = tryEmit(value)

/** Flow.collect(collector) with the caller's continuation. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
    val body: suspend () -> Any? = { collect(collector) }
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
