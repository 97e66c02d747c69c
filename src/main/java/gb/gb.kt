/*
 * Shrunk names of package gb: io.grpc's API. gRPC is not in this build (Firestore is a local
 * stand-in), so each is a small holder with what app.util.TaggedHolder (ClientCallImpl's stream
 * listener, R8 merged there) uses.
 */
package gb

/** (guess: io.grpc.MethodDescriptor.MethodType) */
enum class y0_2 { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN }

/** (guess: io.grpc.Status.Code) */
enum class h1_2 {
    OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
    PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
    UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
}

/** (guess: io.grpc.Status): a_3 = code; a(detail) = augmentDescription(detail); h = DEADLINE_EXCEEDED. */
class i1_2(@JvmField val a_3: h1_2, @JvmField val description: String? = null) {
    fun a(detail: String): i1_2 = i1_2(a_3, if (description == null) detail else description + "\n" + detail)

    override fun toString(): String = "Status{code=$a_3, description=$description}"

    companion object {
        @JvmField
        val h = i1_2(h1_2.DEADLINE_EXCEEDED)
    }
}

/** (guess: io.grpc.Metadata) the headers or trailers of a call, as key/value pairs. */
class w0_2 {
    @JvmField
    val entries: MutableList<Pair<String, String>> = ArrayList()
}

/** (guess: io.grpc.Deadline): a() = isExpired, against System.nanoTime(). */
class p_2(@JvmField val deadlineNanos: Long) {
    fun a(): Boolean = deadlineNanos - System.nanoTime() <= 0
}

/** (guess: io.grpc.MethodDescriptor): c = its type. */
class MethodDescriptor(@JvmField val c: y0_2)

/** (guess: io.grpc.CallOptions): a_3 = its deadline. */
class CallOptions(@JvmField val a_3: p_2?)

/** (guess: io.grpc.ClientCall.Listener) what a call reports to its caller. */
abstract class CallListener {
    open fun onHeaders(headers: w0_2) {}
    open fun onMessage(message: Any?) {}
    open fun onClose(status: i1_2, trailers: w0_2) {}
    open fun onReady() {}
}
