/*
 * Shrunk names of kotlinx.coroutines.channels types in package rc.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package rc

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines.channels.BufferOverflow. */
typealias OverflowPolicy = BufferOverflow

/** kotlinx.coroutines.channels.Channel; i(element) = trySend(element) as its raw result. */
typealias e_2 = Channel<Any?>

/** kotlinx.coroutines.channels.SendChannel; i(element) = trySend(element) as its raw result. */
typealias i_2 = SendChannel<Any?>

/** kotlinx.coroutines.channels.ChannelResult.Failed, a raw trySend result. */
typealias j_2 = kotlinx.coroutines.channels.ChannelResult.Failed

/** kotlinx.coroutines.channels.ChannelResult.Closed, a raw trySend result. */
typealias k_2 = kotlinx.coroutines.channels.ChannelResult.Closed

/** SendChannel.trySend, returning the result's raw value (rc.e_2.i, rc.i_2.i). */
fun SendChannel<Any?>.i(element: Any?): Any? = trySend(element).holder
