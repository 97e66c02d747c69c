/*
 * Names of package compose.textfield: the text-field scroll pieces of Compose foundation
 * (androidx.compose.foundation.text, TextFieldScroll.kt) as ui/IconCaptionContent calls them, the body
 * of Modifier.textFieldScrollable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package compose.textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.foundation.text.TextFieldScrollerPosition

/**
 * The scroll delta lambda of the scrollable state: hands the delta on to the latest onDelta
 * callback held in [onDeltaState]. [kind] is its case number in R8's lambda group.
 */
class DeltaCallback(private val onDeltaState: State<(Any?) -> Any?>, private val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float = onDeltaState.value(delta) as Float
}

/**
 * The ScrollableState textFieldScrollable wraps around [state] (an anonymous object in Compose):
 * everything goes to [state], but it can scroll forward while the offset is below the maximum and
 * backward while it is above 0. (guess: the anonymous class cannot be named, so this holder does
 * what it does.)
 */
class ScrollerScrollableState(
    private val state: ScrollableState,
    private val position: TextFieldScrollerPosition,
) : ScrollableState by state {
    override val canScrollForward: Boolean by derivedStateOf { position.offset < position.maximum }
    override val canScrollBackward: Boolean by derivedStateOf { position.offset > 0f }
}

/** The scroller position's orientation is read through its state delegate (value). */
val Orientation.value: Orientation get() = this

/** The scroller position's maximum is read through its float state delegate (floatValue()). */
fun Float.floatValue(): Float = this
