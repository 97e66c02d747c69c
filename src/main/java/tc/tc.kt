/*
 * Shrunk names of kotlinx.coroutines.flow.internal channel flows in package tc.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package tc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow

/** ChannelFlow.context (Flow.a). The class needs an opt-in, so callers see the flow as a Flow. */
val Flow<*>.a: CoroutineContext
    get() = (this as ChannelFlow<*>).context

/** ChannelFlow.capacity. */
val Flow<*>.b: Int
    get() = (this as ChannelFlow<*>).capacity

/** ChannelFlow.onBufferOverflow. */
val Flow<*>.c: BufferOverflow
    get() = (this as ChannelFlow<*>).onBufferOverflow
