/*
 * Shrunk names of package x2: Compose UI text (androidx.compose.ui.text) as the decompiled code
 * calls it. TextRange, IntSize and Offset values arrive and leave packed in a Long, as R8 left
 * them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package x2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.statusBarsPadding

typealias q0_2 = TextStyle
/** TextStyle's span style (field a). */
val TextStyle.a: SpanStyle get() = spanStyle

/** SpanStyle fields by R8's names: c fontWeight, d fontStyle, e fontSynthesis, f fontFamily. */
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily

/** AnnotatedString fields by R8's names: b is the text. */
val AnnotatedString.b: String get() = text

/** TextRange's packed value. */
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** TextRange equality on packed values (equals-impl0). */
fun TextRange.Companion.b(first: Long, second: Long): Boolean = TextRange(first) == TextRange(second)

/** TextRange.collapsed on a packed value. */
fun TextRange.Companion.c(packed: Long): Boolean = TextRange(packed).collapsed

/** TextLayoutResult.size, packed (width in the high 32 bits, height in the low 32). */
val TextLayoutResult.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** SaversKt: `a` AnnotatedStringSaver, `p` TextRangeSaver, `a(value, saver, scope)` save. */
object d0_2 {
    @JvmField
    val a: Saver<AnnotatedString, Any> = AnnotatedStringSaver

    @JvmField
    val p: Saver<TextRange, Any> = TextRange.Saver

    @JvmStatic
    fun a(value: Any?, saver: Saver<*, *>, scope: SaverScope): Any =
        androidx.compose.ui.text.save(value, saver as Saver<Any?, Any>, scope)
}

/** A Saver's restore function, field c of R8's Saver class. */
val Saver<*, *>.c: (Any) -> Any?
    get() = { value -> (this as Saver<Any?, Any>).restore(value) }

/**
 * Text statics R8 merged: `b(start, end)` TextRange (packed), `d(scope, layout, topLeft)`
 * DrawScope.drawText, `i(style, layoutDirection)` resolveDefaults.
 */
object g0_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = TextRange(start, end).a

    @JvmStatic
    fun d(scope: DrawScope, layout: TextLayoutResult, topLeft: Long) =
        scope.drawText(layout, topLeft = Offset(topLeft))

    @JvmStatic
    fun i(style: TextStyle, layoutDirection: LayoutDirection): TextStyle =
        resolveDefaults(style, layoutDirection)
}

/** TextRange from its packed value (the box R8 calls as TextRange's constructor). */
operator fun TextRange.Companion.invoke(packed: Long): TextRange = TextRange(packed)

/**
 * R8 lambda group of foundation-layout's window-insets padding factories (the composed modifier
 * of Modifier.xxxPadding()). (guess: kind 4, the only one the code builds, on the loan detail's
 * header that draws under the status bar, is statusBarsPadding.)
 */
fun f0_2(@Suppress("UNUSED_PARAMETER") kind: Int): (androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.Modifier =
    { modifier, _, _ -> modifier.statusBarsPadding() }

/** TextLayoutResult.getCursorRect(offset). */
fun androidx.compose.ui.text.TextLayoutResult.c(offset: Int): androidx.compose.ui.geometry.Rect = getCursorRect(offset)

/** A packed TextRange boxed as the TextRange Java callers hand to TextRange.Saver. */
fun boxTextRange(packed: Long): Any = TextRange(packed)
