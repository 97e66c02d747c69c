/*
 * Shrunk names of package q: Compose animation-core's Transition (androidx.compose.animation.core)
 * as the decompiled DisposableEffect bodies of Transition.kt use it. Transition's add/remove
 * members are internal to animation-core and reached from this file only.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package q

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

typealias h1_2 = Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
typealias e1_2 = Transition<Any?>.DeferredAnimation<Any?, AnimationVector>

/** Transition's child transitions as createChildTransition's effect adds to them (addTransition). */
class ChildTransitions(private val parent: Transition<Any?>) {
    fun add(child: Transition<*>): Boolean = parent.addTransition(child)
}

/** Transition's animations as createTransitionAnimation's effect adds to them (addAnimation). */
class TransitionAnimations(private val parent: Transition<Any?>) {
    fun add(animation: Transition<Any?>.TransitionAnimationState<*, *>): Boolean = parent.addAnimation(animation)
}

val Transition<Any?>.j: ChildTransitions get() = ChildTransitions(this)
val Transition<Any?>.i: TransitionAnimations get() = TransitionAnimations(this)

/**
 * (identity unknown: an animation holder whose DisposableEffect registers a value in [a] and
 * raises the flag [b]; the effect's result, c0.b1_2 kind 4, unregisters it)
 */
interface g0_2 {
    val a: MutableCollection<e0_2>
    val b: MutableState<Boolean>
}

/** (identity unknown: the value g0_2 registers) */
interface e0_2

/** Registers a value (MutableCollection.add). */
fun MutableCollection<e0_2>.b(value: e0_2) {
    add(value)
}

/**
 * Transition.animateTo's frame loop, launched UNDISPATCHED from its DisposableEffect: advances the
 * transition on every frame with the context's duration scale while the scope is active.
 */
@Suppress("UNUSED_PARAMETER")
fun j1_2(transition: Transition<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val durationScale = coroutineContext.durationScale
    while (isActive) {
        withFrameNanos { transition.onFrame(it, durationScale) }
    }
}

/** The empty `onDispose {}` of Transition.animateTo's DisposableEffect. */
class k1_2 : DisposableEffectResult {
    override fun dispose() {}
}

/** (guess: AnimationSpecKt's default spring, read for its class initialisation) spring = spring(). */
object AnimationDefaults {
    @JvmField
    val spring: androidx.compose.animation.core.SpringSpec<Any?> = androidx.compose.animation.core.spring()
}

/** Animatable's target value, read as the State it is kept in. */
val androidx.compose.animation.core.Animatable<Any?, AnimationVector>.targetState: androidx.compose.runtime.State<Any?>
    get() {
        val animatable = this
        return object : androidx.compose.runtime.State<Any?> {
            override val value: Any?
                get() = animatable.targetValue
        }
    }

/** Animatable.value. */
fun androidx.compose.animation.core.Animatable<Any?, AnimationVector>.currentValue(): Any? = value

/**
 * Animatable.animateTo$default with the caller's continuation. R8 dropped the block parameter;
 * mask bit 2 defaults the spec, bit 4 the initial velocity (bit 8, the block, is always set).
 */
fun animateToDefault(
    animatable: androidx.compose.animation.core.Animatable<Any?, AnimationVector>,
    target: Any?,
    spec: androidx.compose.animation.core.AnimationSpec<Any?>?,
    initialVelocity: Any?,
    continuation: Continuation<*>,
    mask: Int,
): Any? {
    val body: suspend () -> Any? = {
        animatable.animateTo(
            target,
            if (mask and 2 != 0) animatable.defaultSpringSpec else spec!!,
            if (mask and 4 != 0) animatable.velocity else initialVelocity,
        )
    }
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * SuspendPredicate kind 2: InfiniteTransition.run's `first { it > 0f }` predicate
 * (InfiniteTransition$run$1$1$3), the real library class.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendPredicate(kind: Int, completion: Continuation<*>?): Any {
    val constructor = Class.forName("androidx.compose.animation.core.InfiniteTransition\$run\$1\$1\$3")
        .declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(completion)
}

/** SuspendAnimationKt: k = CoroutineContext.durationScale. */
object d_2 {
    @JvmStatic
    fun k(context: kotlin.coroutines.CoroutineContext): Float = context.durationScale
}

