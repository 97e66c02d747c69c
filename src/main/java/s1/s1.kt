/*
 * Shrunk names of package s1: Compose UI geometry (androidx.compose.ui.geometry) as the
 * decompiled code calls it. Packed values (Offset, Size, CornerRadius) arrive as Longs.
 */
package s1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size

/** RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft) with packed corner radii. */
fun d_2(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    topLeft: Long,
    topRight: Long,
    bottomRight: Long,
    bottomLeft: Long,
): RoundRect = RoundRect(
    left, top, right, bottom,
    CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight), CornerRadius(bottomLeft),
)

/** Offset's packed value. */
val Offset.a: Long
    get() = packedValue

/** Size's packed value. */
val Size.a: Long
    get() = packedValue

/** Size(packed).isEmpty(). */
fun Size.Companion.c(packed: Long): Boolean = Size(packed).isEmpty()

/** Rect.intersect(other). */
fun androidx.compose.ui.geometry.Rect.e(other: androidx.compose.ui.geometry.Rect): androidx.compose.ui.geometry.Rect = intersect(other)

/** Rect's left (a), top (b), right (c) and bottom (d). */
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom

/** Rect.translate(offset), the offset packed. */
fun androidx.compose.ui.geometry.Rect.i(offset: Long): androidx.compose.ui.geometry.Rect =
    translate(androidx.compose.ui.geometry.Offset(offset))
