/*
 * Shrunk names of package t2: Compose UI scroll capture (androidx.compose.ui.scrollcapture).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package t2

import android.view.ScrollCaptureSession
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation

/**
 * ComposeScrollCaptureCallback's private suspend onScrollCaptureImageRequest(session, captureArea),
 * as R8's static accessor calls it with the caller's continuation; returns the captured IntRect or
 * COROUTINE_SUSPENDED.
 */
fun requestImage(capture: ComposeScrollCaptureCallback, session: ScrollCaptureSession, area: IntRect, continuation: Continuation<*>): Any? {
    val method = ComposeScrollCaptureCallback::class.java.getDeclaredMethod(
        "onScrollCaptureImageRequest",
        ScrollCaptureSession::class.java,
        IntRect::class.java,
        Continuation::class.java,
    )
    method.isAccessible = true
    return try {
        method.invoke(capture, session, area, continuation)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

/** R8 suspend-lambda group of kotlinx.coroutines; kind 1 is ChannelFlow's producer body (collectToFun). */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun a_2(flow: Any?, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Unit {
    check(kind == 1) { "a_2 kind $kind: identity unknown" }
    val producer = (flow as kotlinx.coroutines.flow.internal.ChannelFlow<Any?>).collectToFun
    return { scope -> producer(scope as kotlinx.coroutines.channels.ProducerScope<Any?>) }
}
