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
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/** MutableSharedFlow.tryEmit (MutableSharedFlow.q). */
fun MutableSharedFlow<Any?>.q(value: Any?): Boolean = tryEmit(value)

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

/** FlowKt statics R8 merged: h distinctUntilChanged, l firstOrNull, i emitAll of a channel. */
object l0_2 {
    @JvmStatic
    fun h(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    suspend fun l(flow: Flow<Any?>): Any? = flow.firstOrNull()

    /** emitAll(channel), cancelling the channel afterwards when [consume] (FlowKt's emitAllImpl). */
    @JvmStatic
    suspend fun i(collector: FlowCollector<Any?>, channel: Any?, consume: Boolean) {
        val source = channel as kotlinx.coroutines.channels.ReceiveChannel<Any?>
        if (consume) collector.emitAll(source) else for (element in source) collector.emit(element)
    }
}

/** R8 group of flow operators: kind 0 onStart(action) on the flow, kind 3 takeWhile(predicate). */
fun o_2(kind: Int, first: Any?, second: Any?): Flow<Any?> = when (kind) {
    0 -> (second as Flow<Any?>).onStart { (first as suspend (Any?) -> Any?).invoke(this) }
    3 -> (first as Flow<Any?>).takeWhile(second as suspend (Any?) -> Boolean)
    else -> error("o_2 kind $kind: identity unknown")
}

/** Flow.dropWhile(predicate). */
@Suppress("UNUSED_PARAMETER")
fun t_2(flow: Flow<Any?>, predicate: Any?, kind: Int): Flow<Any?> =
    flow.dropWhile(predicate as suspend (Any?) -> Boolean)

/** Flow.onCompletion(action). */
fun m_2(flow: Flow<Any?>, action: Any?): Flow<Any?> =
    flow.onCompletion { cause -> (action as suspend (Any?, Any?) -> Any?).invoke(this, cause) }
