/*
 * Shrunk names of package ib: io.grpc.internal's client call. gRPC is not in this build
 * (Firestore is a local stand-in), so each is a small holder with what app.util.TaggedHolder
 * (ClientCallImpl.ClientStreamListenerImpl, R8 merged there; thirdValue is the call, firstValue
 * the caller's listener) uses.
 */
package ib

import gb.CallListener
import gb.i1_2
import gb.w0_2
import java.util.concurrent.Executor

/** (guess: io.grpc.internal.ClientStreamListener.RpcProgress) */
enum class v_2 { PROCESSED, REFUSED, DROPPED, MISCARRIED }

/**
 * (guess: io.grpc.internal.ClientStreamListener): a() onReady, b(producer) messagesAvailable,
 * c(status, rpcProgress, trailers) closed, d(headers) headersRead.
 */
interface w_2 {
    fun a()
    fun b(producer: na.c_2)
    fun c(status: i1_2, rpcProgress: v_2, trailers: w0_2)
    fun d(headers: w0_2)
}

/** (guess: io.grpc.internal.ClientStream): i(insight) = appendTimeoutInsight. */
interface ClientStream {
    fun i(insight: g6.InsightBuilder)
}

/**
 * (guess: io.grpc.internal.ClientCallImpl): a_3 method, b callExecutor, h callOptions, i stream.
 */
class t_2(
    @JvmField val a_3: gb.MethodDescriptor,
    @JvmField val b: Executor,
    @JvmField val h: gb.CallOptions,
    @JvmField val i: ClientStream,
)

private fun listenerOf(streamListener: Any): CallListener =
    (streamListener as app.util.TaggedHolder).firstValue as CallListener

/**
 * (guess: ClientStreamListenerImpl's HeadersRead and MessagesAvailable runnables): headers go to
 * the listener's onHeaders; a message producer (na.c_2, the stand-in's serializer type) carries
 * no messages in this build, so nothing is delivered for it.
 */
class p_2(private val streamListener: Any, private val arg: Any?) : Runnable {
    override fun run() {
        if (arg is w0_2) listenerOf(streamListener).onHeaders(arg)
    }
}

/** (guess: ClientStreamListenerImpl's StreamClosed runnable): the listener's onClose. */
class q_2(private val streamListener: Any, private val status: i1_2, private val trailers: w0_2) : Runnable {
    override fun run() {
        listenerOf(streamListener).onClose(status, trailers)
    }
}

/** (guess: ClientStreamListenerImpl's StreamOnReady runnable): the listener's onReady. */
class r_2(private val streamListener: Any) : Runnable {
    override fun run() {
        listenerOf(streamListener).onReady()
    }
}
