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
