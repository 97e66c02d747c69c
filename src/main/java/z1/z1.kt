/*
 * Shrunk names of package z1: Compose UI vector graphics (androidx.compose.ui.graphics.vector) as
 * the decompiled code calls them. The icon code (Kotlin and Java) creates an e_2 with `new` and
 * calls its members, so e_2 is a small class that hands each call on to a real
 * ImageVector.Builder.
 */
package z1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with R8's default mask last: the icons leave the tint (bits 5 and 6)
 * and, with mask 224, autoMirror (bit 7) at their defaults.
 */
class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    /** build(). */
    fun b(): ImageVector = builder.build()

    companion object {
        /**
         * builder.addPath(pathData, fill, strokeLineWidth, strokeLineJoin, strokeLineMiter), the
         * fill type and the other parameters at their defaults (R8 dropped them).
         */
        @JvmStatic
        fun a(
            builder: e_2,
            pathData: List<PathNode>,
            fill: Brush,
            strokeLineWidth: Float,
            strokeLineJoin: Int,
            strokeLineMiter: Float,
        ) {
            builder.builder.addPath(
                pathData = pathData,
                fill = fill,
                strokeLineWidth = strokeLineWidth,
                strokeLineJoin = when (strokeLineJoin) {
                    1 -> StrokeJoin.Round
                    2 -> StrokeJoin.Bevel
                    else -> StrokeJoin.Miter
                },
                strokeLineMiter = strokeLineMiter,
            )
        }
    }
}

/** VectorKt: `a` is DefaultFillType (NonZero, 0). */
object g0_2 {
    @JvmField
    val a: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}
