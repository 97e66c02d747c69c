/*
 * Shrunk names of package animation: Compose animation core (androidx.compose.animation.core).
 */
package animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** AnimationStateKt. */
object AnimationStates {
    /**
     * AnimationState(initialValue, initialVelocity) as R8 left it: the mask (4 lastFrameTimeNanos,
     * 8 finishedTimeNanos, 16 isRunning) only ever leaves the remaining parameters at their defaults.
     */
    @JvmStatic
    fun create(initialValue: Float, initialVelocity: Float, @Suppress("UNUSED_PARAMETER") mask: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, initialVelocity)
}
