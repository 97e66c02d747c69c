@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

/*
 * Names in package snapping: foundation's snap-fling approach step (gestures.snapping). Its
 * ApproachAnimation and AnimationResult are internal to foundation and its animateDecay is
 * private, so public code reaches them through the holders below.
 */
package snapping

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * (guess: foundation's internal AnimationResult<Float, AnimationVector1D>) the offset still to
 * scroll and the animation state the approach ended in.
 */
class AnimationResult(val remainingOffset: Float, val currentAnimationState: AnimationState<Float, AnimationVector1D>)

/**
 * (guess: foundation's internal ApproachAnimation<Float, AnimationVector1D>, whose approachAnimation
 * R8 renamed approach) the first phase of a snap fling: animate towards [offset].
 */
interface ApproachAnimation {
    suspend fun approach(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: (Float) -> Unit): AnimationResult
}

object SnapAnimations {
    private val animateDecay by lazy {
        Class.forName("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt").getDeclaredMethod(
            "animateDecay",
            ScrollScope::class.java,
            Float::class.javaPrimitiveType,
            AnimationState::class.java,
            DecayAnimationSpec::class.java,
            Function1::class.java,
            Continuation::class.java,
        ).apply { isAccessible = true }
    }

    /**
     * SnapFlingBehaviorKt.animateDecay (private in foundation, so called reflectively): decays from
     * [animationState] with [decayAnimationSpec], scrolling [scope] until [targetOffset] is reached.
     */
    @JvmStatic
    suspend fun animateDecay(
        scope: ScrollScope,
        targetOffset: Float,
        animationState: AnimationState<Float, AnimationVector1D>,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        onAnimationStep: (Float) -> Unit,
    ): AnimationResult {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                animateDecay.invoke(null, scope, targetOffset, animationState, decayAnimationSpec, onAnimationStep, continuation)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        @Suppress("UNCHECKED_CAST")
        val real = result as androidx.compose.foundation.gestures.snapping.AnimationResult<Float, AnimationVector1D>
        return AnimationResult(real.remainingOffset, real.currentAnimationState)
    }
}
