/*
 * ContentSlot of package sheet (FieldContentLambda kind 3): the composable slot drawn inside the box
 * after its content, handed a callback over the box's state (guess: the slot's close action).
 */
package sheet

import androidx.compose.runtime.Composer

fun interface ContentSlot {
    /** Draws the slot in the caller's [composer]; [onClose] acts on the box's state. */
    fun render(onClose: () -> Any?, composer: Composer, changed: Int)
}
