/*
 * Shrunk names of package u: Compose foundation gestures (androidx.compose.foundation.gestures).
 */
package u

import androidx.compose.foundation.gestures.awaitEachGesture
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A gestures constant holder (identity unknown; Java reads u.d0_2.a). */
object d0_2 {
    @JvmField
    val a: Float = 0f
}

/** PressGestureScopeImpl, the press scope detectTapAndPress builds over the pointer input scope (MultiBodySuspendLambda case 21). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias PressScope = androidx.compose.foundation.gestures.PressGestureScopeImpl

/**
 * TapHandler: detectTapAndPress's per-gesture block (TapGestureDetectorKt$detectTapAndPress$2$1,
 * capturing the scope, onPress, onTap and the press scope), the real library class.
 */
fun TapHandler(
    scope: kotlinx.coroutines.CoroutineScope,
    onPress: Any?,
    onTap: Any?,
    pressScope: Any,
    completion: kotlin.coroutines.Continuation<*>?,
): Any {
    val constructor = Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapAndPress\$2\$1")
        .declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(scope, onPress, onTap, pressScope, completion)
}

/** ForEachGestureKt: detect(scope, block) = awaitEachGesture(block), with the caller's continuation. */
object TapGestures {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun detect(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend () -> Any? = {
            scope.awaitEachGesture(
                block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit,
            )
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}

/**
 * (guess: ContentInViewNode, internal to foundation) z its bring-into-view request queue, C whether
 * its animation runs, H0 launches it; G0 is isMaxVisible(rect, size) with its defaults mask.
 */
interface i_2 {
    val z: BringIntoViewQueue
    val C: Boolean

    fun H0(durationScale: Long)

    fun isMaxVisible(rect: androidx.compose.ui.geometry.Rect, size: Long): Boolean

    /** (guess) A trackingFocusedChild, y the focused child's bounds, B viewportSize (packed IntSize). */
    var A: Boolean
    val y: () -> androidx.compose.ui.geometry.Rect?
    val B: Long

    /** (guess) relocationOffset(rect, viewportSize): the packed offset that brings [rect] into view. */
    fun I0(rect: androidx.compose.ui.geometry.Rect, size: Long, unused: Long): Long

    /** (guess) calculateScrollDelta(spec): the scroll still needed for the pending requests. */
    fun calculateScrollDelta(spec: androidx.compose.foundation.gestures.BringIntoViewSpec): Float

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun G0(node: i_2, rect: androidx.compose.ui.geometry.Rect, size: Long, unused: Long, mask: Int): Boolean =
            node.isMaxVisible(rect, size)

        /** calculateScrollDelta(spec) (F0 with its defaults argument). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun F0(node: i_2, spec: androidx.compose.foundation.gestures.BringIntoViewSpec, unused: Long): Float =
            node.calculateScrollDelta(spec)
    }
}

/** (guess: BringIntoViewRequestPriorityQueue, internal) b its requests, oldest first. */
interface BringIntoViewQueue {
    val b: androidx.compose.runtime.collection.MutableVector<Any?>
}

/** (guess: ContentInViewNode.Request, internal) a the current bounds, b the waiting continuation. */
class g_2(
    @JvmField val a: () -> androidx.compose.ui.geometry.Rect?,
    @JvmField val b: kotlinx.coroutines.CancellableContinuation<Unit>,
)

/**
 * R8 lambda group of foundation gestures: kind 0 is a bring-into-view request's cancellation
 * handler (drops the request from its queue). Other kinds: identity unknown.
 */
fun a_2(kind: Int, first: Any?, second: Any?): (Throwable?) -> Unit {
    check(kind == 0) { "a_2 kind $kind: identity unknown" }
    return { (first as BringIntoViewQueue).b.remove(second) }
}

/** (guess: DefaultScrollableState, private to foundation) b its scroll scope, c its mutex, d isScrolling. */
interface m_2 {
    val b: androidx.compose.foundation.gestures.ScrollScope
    val c: androidx.compose.foundation.MutatorMutex
    val d: androidx.compose.runtime.MutableState<Boolean>
}

/** (guess: ScrollingLogic's NestedScrollScope, internal) */
interface a2_2

/** (guess: ScrollingLogic, internal) k its outer state scope, l its nested scroll scope. */
interface c2_2 {
    var k: androidx.compose.foundation.gestures.ScrollScope?
    val l: a2_2
}

/*
 * Mouse-wheel scrolling (MouseWheelScrollingLogic, internal to foundation): the step callback of
 * its animated scroll (c.MultiCallbackLambda kind 6) folds pending wheel deltas into the running target.
 */

/**
 * (guess: MouseWheelScrollingLogic.MouseWheelScrollDelta, private to foundation; its members are
 * reached by reflection) a(other) = plus, a = value (a packed Offset).
 */
interface a1_2

fun a1_2.a(other: a1_2): a1_2 =
    (this as Any).javaClass.getMethod("plus", (this as Any).javaClass).apply { isAccessible = true }.invoke(this, other) as a1_2

val a1_2.a: Long
    get() = (this as Any).javaClass.getMethod("getValue-F1C5BW0").apply { isAccessible = true }.invoke(this) as Long

/** ScrollingLogic.reverseIfNeeded(offset) (e) and toFloat(offset) (i), offsets packed. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun c2_2.e(offset: Long): Long =
    with(this as Any as androidx.compose.foundation.gestures.ScrollingLogic) {
        androidx.compose.ui.geometry.Offset(offset).reverseIfNeeded().packedValue
    }

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun c2_2.i(offset: Long): Float =
    with(this as Any as androidx.compose.foundation.gestures.ScrollingLogic) {
        androidx.compose.ui.geometry.Offset(offset).toFloat()
    }

/** MouseWheelScrollableKt: a isLowScrollingDelta (private, by reflection). */
object y0_2 {
    @JvmStatic
    fun a(delta: Float): Boolean =
        Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt")
            .getDeclaredMethod("isLowScrollingDelta", Float::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, delta) as Boolean
}

/** The ScrollingLogic a nested scroll scope belongs to (its outer instance). */
val a2_2.a: c2_2
    get() = (this as Any).javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as c2_2

/** ScrollingLogic.reverseIfNeeded(value) (d), toOffset(value) (h, packed) and toFloat(offset) (g). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun c2_2.d(value: Float): Float =
    with(this as Any as androidx.compose.foundation.gestures.ScrollingLogic) { value.reverseIfNeeded() }

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun c2_2.h(value: Float): Long =
    with(this as Any as androidx.compose.foundation.gestures.ScrollingLogic) { value.toOffset().packedValue }

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun c2_2.g(offset: Long): Float =
    with(this as Any as androidx.compose.foundation.gestures.ScrollingLogic) {
        androidx.compose.ui.geometry.Offset(offset).toFloat()
    }

/**
 * ScrollingLogic.performScroll(scope, offset, source) (private, by reflection): the scroll that
 * was consumed, packed.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun c2_2.c(scope: androidx.compose.foundation.gestures.ScrollScope?, offset: Long, source: Int): Long =
    androidx.compose.foundation.gestures.ScrollingLogic::class.java.getDeclaredMethod(
        "performScroll-3eAAhYA",
        androidx.compose.foundation.gestures.ScrollScope::class.java,
        Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }.invoke(this, scope, offset, source) as Long

/** UpdatableAnimationState (internal), the bring-into-view scroll animation's state; e its value. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias n2_2 = androidx.compose.foundation.gestures.UpdatableAnimationState

/** UpdatableAnimationState.value. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
var androidx.compose.foundation.gestures.UpdatableAnimationState.e: Float
    get() = value
    set(v) {
        value = v
    }

/** ScrollingLogic's isScrollableNodeAttached (private, by reflection), read before a fling step. */
val c2_2.h: () -> Boolean
    @Suppress("UNCHECKED_CAST")
    get() = Class.forName("androidx.compose.foundation.gestures.ScrollingLogic").getDeclaredField("isScrollableNodeAttached")
        .apply { isAccessible = true }.get(this) as () -> Boolean

/** NestedScrollScope.scrollByWithOverscroll(offset, source), offsets packed. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun a2_2.a(source: Int, offset: Long): Long =
    (this as Any as androidx.compose.foundation.gestures.NestedScrollScope).scrollByWithOverscroll(
        androidx.compose.ui.geometry.Offset(offset),
        androidx.compose.ui.input.nestedscroll.NestedScrollSource(source),
    ).packedValue
