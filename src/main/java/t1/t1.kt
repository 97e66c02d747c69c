/*
 * Shrunk names of package t1: Compose UI graphics (androidx.compose.ui.graphics) as the
 * decompiled code calls them. Each name points at the real class.
 *
 * Colours travel through the shrunk code as their packed Long (Color's underlying value); the
 * members here take and give that Long and wrap it where the real member takes a Color.
 * Java sees this file's statics as class t1.q_2 (Kotlin sees q_2 as the Color type).
 */
@file:JvmName("q_2")

package t1

import android.graphics.Rect as AndroidRect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

/** Color(value): wraps a packed colour. */
fun q_2(value: Long): Color = Color(value.toULong())

/** Color.Black, packed (Java reads it as t1.q_2.b). */
@JvmField
val b: Long = Color.Black.value.toLong()

/** Color.White, packed (Java reads it as t1.q_2.c). */
@JvmField
val c: Long = Color.White.value.toLong()

/** Color.Black, packed. */
val Color.Companion.b: Long
    get() = Color.Black.value.toLong()

/** Color.White, packed. */
val Color.Companion.c: Long
    get() = Color.White.value.toLong()

/** Color.Unspecified, packed. */
val Color.Companion.g: Long
    get() = Color.Unspecified.value.toLong()

/** color.copy(alpha = alpha), on packed colours. */
fun Color.Companion.b(alpha: Float, color: Long): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** SolidColor(color) from a packed colour. */
fun m0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** Brush.linearGradient(colors): the gradient LinearGradient built from the colours alone. */
fun a0_2(colors: List<Color>): Brush = Brush.linearGradient(colors)

/** Outline.Generic's path. */
val Outline.Generic.f: Path
    get() = path

/** Path.addRoundRect(roundRect) with the default direction (a static on Path). */
fun Path.Companion.c(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)

/** ColorKt and AndroidPaint statics R8 merged into one class. */
object w_2 {
    /** Color(argb: Int), packed. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb: Long), packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Paint(). */
    @JvmStatic
    fun g(): Paint = Paint()
}

/** AndroidPath_androidKt. */
object i_2 {
    /** Path(). */
    @JvmStatic
    fun a(): Path = Path()
}

/** RectHelper_androidKt. */
object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: IntRect): AndroidRect = rect.toAndroidRect()
}

/** A boxed Color's packed value (Java reads it as t1.q_2.a_3(color)). */
fun a_3(color: Any): Long = (color as Color).value.toLong()

/** A solid colour brush's colour, packed (16 is Color.Unspecified). */
val SolidColor.a: Long
    get() = value.value.toLong()

/*
 * Paint, Brush and Canvas members as CanvasDrawScope's configureStrokePaint and drawLine use them
 * (c.MultiCallbackLambda kind 4, the cursor draw). The value-class settings (blend mode, cap, join, filter
 * quality, style) travel as their Int values.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> boxValue(type: Class<T>, value: Int): T =
    type.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as T

private fun unboxValue(boxed: Any): Int = boxed.javaClass.getMethod("unbox-impl").invoke(boxed) as Int

/** asFrameworkPaint(). */
val Paint.c: android.graphics.Paint get() = asFrameworkPaint()

/** colorFilter (e) and its setter i. */
val Paint.e: androidx.compose.ui.graphics.ColorFilter? get() = colorFilter
fun Paint.i(filter: androidx.compose.ui.graphics.ColorFilter?) { colorFilter = filter }

/** blendMode (b) and its setter g. */
val Paint.b: Int get() = unboxValue(blendMode)
fun Paint.g(mode: Int) { blendMode = boxValue(androidx.compose.ui.graphics.BlendMode::class.java, mode) }

/** strokeWidth setter. */
fun Paint.n(width: Float) { strokeWidth = width }

/** strokeCap (b()) and its setter l. */
fun Paint.b(): Int = unboxValue(strokeCap)
fun Paint.l(cap: Int) { strokeCap = boxValue(androidx.compose.ui.graphics.StrokeCap::class.java, cap) }

/** strokeJoin (c()) and its setter m. */
fun Paint.c(): Int = unboxValue(strokeJoin)
fun Paint.m(join: Int) { strokeJoin = boxValue(androidx.compose.ui.graphics.StrokeJoin::class.java, join) }

/** filterQuality setter. */
fun Paint.j(quality: Int) { filterQuality = boxValue(androidx.compose.ui.graphics.FilterQuality::class.java, quality) }

/** style setter (1 = Stroke). */
fun Paint.o(style: Int) { this.style = boxValue(androidx.compose.ui.graphics.PaintingStyle::class.java, style) }

/** Brush.applyTo(size, paint, alpha), arguments as the decompiled code passes them. */
fun Brush.a(alpha: Float, size: Long, paint: Paint) = applyTo(androidx.compose.ui.geometry.Size(size), paint, alpha)

/** Canvas.drawLine(start, end, paint) with packed Offsets. */
fun androidx.compose.ui.graphics.Canvas.b(start: Long, end: Long, paint: Paint) =
    drawLine(androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end), paint)
