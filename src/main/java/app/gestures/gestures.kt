/*
 * Shrunk names of package app.gestures: Compose foundation's text field press gesture
 * (TextFieldPressGestureFilter's pointerInput block).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.gestures

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * tapPressTextFieldModifier's pointerInput handler: detectTapAndPress emitting Press, then
 * Release or Cancel, on [source] (the pending press kept in [pressed]), and taps reported to the
 * latest callback in [onTap].
 */
class PressPointerHandler(
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val source: MutableInteractionSource?,
    private val onTap: State<Any?>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapAndPress(
            onPress = { offset ->
                scope.launch {
                    // Remove any old interaction that was not stopped or cancelled properly.
                    (pressed.value as PressInteraction.Press?)?.let { old ->
                        source?.emit(PressInteraction.Cancel(old))
                        pressed.value = null
                    }
                    val interaction = PressInteraction.Press(offset)
                    source?.emit(interaction)
                    pressed.value = interaction
                }
                val success = tryAwaitRelease()
                scope.launch {
                    (pressed.value as PressInteraction.Press?)?.let { old ->
                        source?.emit(if (success) PressInteraction.Release(old) else PressInteraction.Cancel(old))
                        pressed.value = null
                    }
                }
            },
            onTap = { (onTap.value as (Offset) -> Any?).invoke(it) },
        )
    }
}
