/*
 * Shrunk names of package r0: Compose foundation text selection
 * (androidx.compose.foundation.text.selection) as the decompiled code calls it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package r0

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.AnnotatedString

typealias o0_2 = TextFieldPreparedSelection

/** annotatedString. */
val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString

/** selection, packed as TextRange keeps it: start in the high 32 bits, end in the low 32. */
val TextFieldPreparedSelection.f: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** getPreviousWordOffset(). */
fun TextFieldPreparedSelection.e(): Int? = getPreviousWordOffset()

/** getNextWordOffset(). */
fun TextFieldPreparedSelection.d(): Int? = getNextWordOffset()

/** getLineStartByOffset(). */
fun TextFieldPreparedSelection.c(): Int? = getLineStartByOffset()

/** getLineEndByOffset(). */
fun TextFieldPreparedSelection.b(): Int? = getLineEndByOffset()

/** TextSelectionColorsKt's LocalTextSelectionColors (Java reads r0.l0_2.a). */
object l0_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.foundation.text.selection.TextSelectionColors> =
        androidx.compose.foundation.text.selection.LocalTextSelectionColors
}

/**
 * TextSelectionColorsKt's DefaultTextSelectionColors (private in the library; the same values:
 * handle 0xFF4286F4, background the same colour at alpha 0.4).
 */
object h1_2 {
    @JvmField
    val b = androidx.compose.foundation.text.selection.TextSelectionColors(
        handleColor = androidx.compose.ui.graphics.Color(0xFF4286F4),
        backgroundColor = androidx.compose.ui.graphics.Color(0xFF4286F4).copy(alpha = 0.4f),
    )
}
