/*
 * Shrunk names of package app.animation: Compose animation core (androidx.compose.animation.core)
 * as the text selection magnifier uses it.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/** The magnifier position's Animatable. */
typealias Animatable = androidx.compose.animation.core.Animatable<Offset, AnimationVector2D>

/** Animatable(initialValue, typeConverter, visibilityThreshold); bit 3 of [mask]: label not given. */
fun Animatable(initial: Offset, converter: TwoWayConverter<Offset, AnimationVector2D>, threshold: Offset, mask: Int): Animatable =
    androidx.compose.animation.core.Animatable(initial, converter, threshold)

/** Animatable's internal animation state, which asState() returns. */
val Animatable.internalState: State<Offset>
    get() = asState()
