/*
 * Shrunk names of package app.animation: Compose animation core (androidx.compose.animation.core)
 * as the text selection magnifier uses it.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.Animatable

/** Animatable(initialValue, typeConverter, visibilityThreshold); bit 3 of [mask]: label not given. */
fun Animatable(initial: Offset, converter: TwoWayConverter<Offset, AnimationVector2D>, threshold: Offset, mask: Int): Animatable<Offset, AnimationVector2D> =
    androidx.compose.animation.core.Animatable(initial, converter, threshold)

/** Animatable's internal animation state, which asState() returns. */
val Animatable<Offset, AnimationVector2D>.internalState: State<Offset>
    get() = asState()
