/*
 * Shrunk names of kotlinx.coroutines.channels types in package rc.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package rc

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines.channels.ChannelResult.Closed, a raw trySend result (checked first: it is also a Failed). */
typealias j_2 = kotlinx.coroutines.channels.ChannelResult.Closed

/** kotlinx.coroutines.channels.ChannelResult.Failed, a raw trySend result. */
typealias k_2 = kotlinx.coroutines.channels.ChannelResult.Failed

/** ChannelResult.Closed.cause. */
@Suppress("EXPOSED_RECEIVER_TYPE")
val kotlinx.coroutines.channels.ChannelResult.Closed.a: Throwable? get() = cause

/**
 * ProducerCoroutine(context, channel), the coroutine channelFlow's produce runs in; the class is
 * private to kotlinx.coroutines, so it is built by reflection.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun r_2(context: kotlin.coroutines.CoroutineContext, channel: Channel<Any?>): kotlinx.coroutines.channels.ProducerScope<Any?> {
    val constructor = Class.forName("kotlinx.coroutines.channels.ProducerCoroutine")
        .getDeclaredConstructor(kotlin.coroutines.CoroutineContext::class.java, Channel::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(context, channel) as kotlinx.coroutines.channels.ProducerScope<Any?>
}

/** AbstractCoroutine.start(start, receiver, block) of a coroutine built by r_2. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.channels.ProducerScope<Any?>.start(start: kotlinx.coroutines.CoroutineStart, receiver: Any?, block: Any?) =
    (this as kotlinx.coroutines.AbstractCoroutine<Unit>).start(start, receiver, block as suspend Any?.() -> Unit)

/** SendChannel.trySend, returning the result's raw value (Channel.i, SendChannel.i). */
fun SendChannel<Any?>.i(element: Any?): Any? = trySend(element).holder
