/*
 * Shrunk names of package gesture: GestureLoops is compose-foundation's ForEachGestureKt.
 */
@file:Suppress("UNCHECKED_CAST")

package gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object GestureLoops {
    /** scope.awaitEachGesture(block): runs [block] for every gesture, one at a time. */
    @JvmStatic
    suspend fun runGestureLoop(scope: PointerInputScope, block: Any?): Any? {
        scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
        return Unit
    }
}
