/*
 * Shrunk names of package app.font: Compose UI fonts (androidx.compose.ui.text.font).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.font

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceResult

internal typealias FontFamilyResolver = FontFamilyResolverImpl
internal typealias ImmutableTypeface = TypefaceResult.Immutable

/** FontWeight.Companion: `NORMAL` is FontWeight.Normal. */
object FontWeight {
    @JvmField
    val NORMAL: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal
}

/** resolve(fontFamily, fontWeight, FontStyle(style), FontSynthesis(synthesis)), on the packed values. */
internal fun FontFamilyResolver.resolve(
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
    fontWeight: androidx.compose.ui.text.font.FontWeight,
    style: Int,
    synthesis: Int,
): androidx.compose.runtime.State<Any> =
    resolve(fontFamily, fontWeight, androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontSynthesis(synthesis))
