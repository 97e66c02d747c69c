/*
 * Names of package textfield: the scroll position of Compose foundation's text fields
 * (androidx.compose.foundation.text.TextFieldScrollerPosition), as its Saver reads it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package textfield

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.State

/**
 * The offset as R8's code reads it: the backing float state, then its value (read()). On the
 * real class offset is the value itself.
 */
fun Float.read(): Float = this

/** The orientation as a state, as R8's code reads the backing state of orientation. */
val TextFieldScrollerPosition.orientationState: State<Orientation>
    get() = object : State<Orientation> {
        override val value: Orientation get() = orientation
    }
