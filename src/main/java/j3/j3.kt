/*
 * Shrunk names of package j3: Compose UI units (androidx.compose.ui.unit) as the decompiled code
 * calls them. Value classes (Constraints, Dp, DpSize, IntOffset) travel as their underlying
 * Long or Float; the members here take and give those values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package j3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight

/** Constraints' packed value. */
val Constraints.a: Long
    get() = value

/**
 * Constraints(packed).copy(minWidth, maxWidth, minHeight, maxHeight), packed; a bit set in mask
 * keeps that bound (bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight).
 */
fun Constraints.Companion.a(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val constraints = Constraints(packed)
    return constraints.copy(
        minWidth = if (mask and 1 != 0) constraints.minWidth else minWidth,
        maxWidth = if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        minHeight = if (mask and 4 != 0) constraints.minHeight else minHeight,
        maxHeight = if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    ).value
}

/** Constraints(packed).minWidth. */
fun Constraints.Companion.j(packed: Long): Int = Constraints(packed).minWidth

/** Constraints(packed).maxWidth. */
fun Constraints.Companion.h(packed: Long): Int = Constraints(packed).maxWidth

/** Constraints(packed).minHeight. */
fun Constraints.Companion.i(packed: Long): Int = Constraints(packed).minHeight

/** Constraints(packed).maxHeight. */
fun Constraints.Companion.g(packed: Long): Int = Constraints(packed).maxHeight

/** Dp's value. */
val Dp.a: Float
    get() = value

/** Dp.equals on two values (Dp(a) == Dp(b)). */
fun Dp.Companion.b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** Packed IntOffset/IntSize equality (equals-impl0). */
fun IntOffset.Companion.a(a: Long, b: Long): Boolean = IntOffset(a) == IntOffset(b)

/** ConstraintsKt: `f(height, constraints)` is constraints.constrainHeight(height). */
object b_2 {
    @JvmStatic
    fun f(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}

/** DpSize, packed: `b` is its width and `a` its height, as Dp values. */
object h_2 {
    @JvmStatic
    fun b(size: Long): Float = DpSize(size).width.value

    @JvmStatic
    fun a(size: Long): Float = DpSize(size).height.value
}

/** IntOffset from its packed value (IntOffset.box-impl). */
fun j_2(packedValue: Long): IntOffset = IntOffset(packedValue)
