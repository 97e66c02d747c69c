/*
 * Shrunk names of package app.input: Compose UI pointer input (androidx.compose.ui.input.pointer)
 * as the decompiled code calls it.
 */
package app.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** SuspendingPointerInputFilterKt. */
object PointerInputKt {
    /** modifier.pointerInput(key, handler). */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}
