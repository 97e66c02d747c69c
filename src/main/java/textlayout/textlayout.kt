/*
 * Names of package textlayout: Compose UI text's multi-paragraph intrinsics pieces
 * (androidx.compose.ui.text: AnnotatedString, TextStyle, ParagraphStyle, ParagraphIntrinsics,
 * ParagraphIntrinsicInfo's values) under the names androidx.lifecycle.MultiKindHolder (kind 16, which is
 * MultiParagraphIntrinsics) gives them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

typealias StyleSet = TextStyle
/** AnnotatedString.paragraphStylesOrNull. */
val AnnotatedString.paragraphRanges: List<AnnotatedString.Range<ParagraphStyle>>?
    get() = paragraphStylesOrNull

/** AnnotatedString.spanStylesOrNull. */
val AnnotatedString.spanRanges: List<AnnotatedString.Range<SpanStyle>>?
    get() = spanStylesOrNull

/** TextStyle.paragraphStyle (toParagraphStyle()). */
val TextStyle.paragraphStyle: ParagraphStyle
    get() = toParagraphStyle()

/** TextStyle.spanStyle (toSpanStyle()). */
val TextStyle.spanStyle: SpanStyle
    get() = toSpanStyle()

val ParagraphStyle.align: TextAlign get() = textAlign
val ParagraphStyle.indent: TextIndent? get() = textIndent
val ParagraphStyle.motion: TextMotion? get() = textMotion

/**
 * ParagraphStyle.textDirection as the shrunk build's code: 0 is TextDirection.Unspecified, 1..5
 * are Ltr, Rtl, Content, ContentOrLtr, ContentOrRtl.
 */
val ParagraphStyle.direction: Int
    get() = when (textDirection) {
        TextDirection.Ltr -> 1
        TextDirection.Rtl -> 2
        TextDirection.Content -> 3
        TextDirection.ContentOrLtr -> 4
        TextDirection.ContentOrRtl -> 5
        else -> 0
    }

private fun textDirectionOf(code: Int): TextDirection = when (code) {
    1 -> TextDirection.Ltr
    2 -> TextDirection.Rtl
    3 -> TextDirection.Content
    4 -> TextDirection.ContentOrLtr
    5 -> TextDirection.ContentOrRtl
    else -> TextDirection.Unspecified
}

/** ParagraphStyle(textAlign, textDirection, ...) with the direction given by its code (see direction). */
fun ParaStyle(
    align: TextAlign,
    direction: Int,
    lineHeight: TextUnit,
    indent: TextIndent?,
    platformStyle: PlatformParagraphStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: LineBreak,
    hyphens: Hyphens,
    motion: TextMotion?,
): ParagraphStyle = ParagraphStyle(align, textDirectionOf(direction), lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion)

/**
 * One paragraph's intrinsics with its absolute start and end offsets: the library's
 * ParagraphIntrinsicInfo(intrinsics, startIndex, endIndex), which is internal to ui-text and so
 * cannot be named by androidx.lifecycle.MultiKindHolder; this holds the same three values.
 */
data class ParagraphEntry(
    @JvmField val metrics: ParagraphIntrinsics,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
)

/** ParagraphIntrinsics.hasStaleResolvedFonts. */
fun ParagraphIntrinsics.needsRefresh(): Boolean = hasStaleResolvedFonts

/**
 * androidx.compose.ui.text.ParagraphIntrinsics as the merged androidx.lifecycle.MultiKindHolder implements
 * it: minWidth/maxWidth/needsRefresh are its minIntrinsicWidth/maxIntrinsicWidth/
 * hasStaleResolvedFonts.
 */
interface TextMetrics : ParagraphIntrinsics {
    fun minWidth(): Float
    fun maxWidth(): Float
    fun needsRefresh(): Boolean

    override val minIntrinsicWidth: Float get() = minWidth()
    override val maxIntrinsicWidth: Float get() = maxWidth()
    override val hasStaleResolvedFonts: Boolean get() = needsRefresh()
}

/**
 * The comparator MultiParagraphIntrinsics sorts paragraph styles with (AnnotatedStringKt's
 * `sortedBy { it.start }`, kind 1): the library's own class.
 */
@Suppress("UNCHECKED_CAST")
fun RangeOrder(kind: Int): Comparator<Any?> {
    check(kind == 1) { "RangeOrder kind $kind: identity unknown" }
    return Class.forName("androidx.compose.ui.text.AnnotatedStringKt\$normalizedParagraphStyles\$\$inlined\$sortedBy\$1")
        .getDeclaredConstructor().apply { isAccessible = true }.newInstance() as Comparator<Any?>
}

/** AnnotatedStringKt statics. */
object TextRanges {
    /** The empty AnnotatedString. */
    @JvmField
    val EMPTY: AnnotatedString = androidx.compose.ui.text.emptyAnnotatedString()

    private val localAnnotations by lazy {
        Class.forName("androidx.compose.ui.text.AnnotatedStringKt").getDeclaredMethod(
            "getLocalAnnotations", AnnotatedString::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Function1::class.java,
        ).apply { isAccessible = true }
    }

    /** AnnotatedString.getLocalAnnotations(start, end, predicate) (private, by reflection). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rangesWithin(text: AnnotatedString, start: Int, end: Int, predicate: (AnnotatedString.Annotation) -> Boolean): List<AnnotatedString.Range<out AnnotatedString.Annotation>>? =
        localAnnotations.invoke(null, text, start, end, predicate) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?

    /** intersect(lStart, lEnd, rStart, rEnd). */
    @JvmStatic
    fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        androidx.compose.ui.text.intersect(lStart, lEnd, rStart, rEnd)
}

/**
 * MultiParagraphIntrinsics' lazies for minIntrinsicWidth (kind 0) and maxIntrinsicWidth (kind 1):
 * the largest width over the paragraphs in the owner's info list (its `extra` slot), 0 when
 * there is none. (The library's own lambda classes take a MultiParagraphIntrinsics, which the
 * merged owner is not.)
 */
class WidthLambda(private val owner: androidx.lifecycle.MultiKindHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val infoList = owner.extra as List<*>
        var best: Float? = null
        for (info in infoList) {
            val intrinsics = (info as ParagraphEntry).metrics
            val width = if (kind == 0) intrinsics.minIntrinsicWidth else intrinsics.maxIntrinsicWidth
            if (best == null || width > best) best = width
        }
        return best ?: 0f
    }
}

/** AnnotatedString(text, annotations) for an annotation list typed loosely by the caller. */
@Suppress("UNCHECKED_CAST")
fun StyledText(text: String, annotations: List<*>): AnnotatedString =
    AnnotatedString(text, annotations as List<AnnotatedString.Range<out AnnotatedString.Annotation>>)
