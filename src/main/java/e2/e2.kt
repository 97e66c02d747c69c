/*
 * Shrunk names of package e2: Compose UI key input (androidx.compose.ui.input.key) as the
 * decompiled code calls it.
 */
package e2

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** nativeKeyEvent. */
val KeyEvent.a: android.view.KeyEvent
    get() = nativeKeyEvent

/** KeyEvent_androidKt. */
object c_2 {
    /** KeyEvent(event).type as its value: 0 Unknown, 1 KeyUp, 2 KeyDown. */
    @JvmStatic
    fun c(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
