/*
 * Shrunk name of kotlin.coroutines.intrinsics.IntrinsicsKt.
 */
package xb

/** COROUTINE_SUSPENDED of kotlin.coroutines.intrinsics. */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
