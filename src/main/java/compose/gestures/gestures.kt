/*
 * Shrunk names of package compose.gestures: Compose foundation gestures as the decompiled code
 * calls them.
 */
package compose.gestures

import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState

/** DefaultScrollableState(onDelta), the state ScrollableState(consumeScrollDelta) creates. */
fun DefaultScrollableState(onDelta: (Float) -> Float): ScrollableState =
    androidx.compose.foundation.gestures.ScrollableState(onDelta)

/** ScrollableKt. */
object Scrollables {
    /** Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource = ...). */
    @JvmStatic
    fun scrollable(
        state: ScrollableState,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: MutableInteractionSource?,
    ): Modifier = Modifier.scrollable(
        state = state,
        orientation = orientation,
        enabled = enabled,
        reverseDirection = reverseDirection,
        interactionSource = interactionSource,
    )
}
