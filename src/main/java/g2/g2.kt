/*
 * Shrunk names of package g2 that stand for Compose UI pointer input
 * (androidx.compose.ui.input.pointer); other families may share this package.
 */
package g2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange

// Compose UI

/** position, packed. */
val PointerInputChange.c: Long
    get() = position.packedValue

/** SuspendingPointerInputModifierNodeImpl, the pointer input scope of a pointerInput modifier. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias InputNode = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

/**
 * CancelHandler kind 15: concurrent-futures' await cancellation handler, `{ future.cancel(false) }`
 * (MultiBodySuspendLambda case 11).
 */
@Suppress("UNUSED_PARAMETER")
fun CancelHandler(future: java.util.concurrent.Future<*>, kind: Int): (Throwable?) -> Unit = { future.cancel(false) }
