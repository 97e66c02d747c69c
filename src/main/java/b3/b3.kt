/*
 * Shrunk names of package b3: Compose UI fonts (androidx.compose.ui.text.font) as the decompiled
 * code calls them. FontStyle and FontSynthesis values arrive and leave as their Int values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package b3

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

internal typealias e_2 = FontFamilyResolverImpl
internal typealias s_2 = TypefaceResult.Immutable

/** FontWeight.Companion weights by R8's names: c Normal, e Medium, f SemiBold, n Bold. */
val FontWeight.Companion.c: FontWeight get() = Normal
val FontWeight.Companion.e: FontWeight get() = Medium
val FontWeight.Companion.f: FontWeight get() = SemiBold
val FontWeight.Companion.n: FontWeight get() = Bold

/** FontStyle's and FontSynthesis' values (field a). */
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value

/** TypefaceResult.Immutable's value (field a). */
internal val TypefaceResult.Immutable.a: Any get() = value

/** FontFamilyResolverImpl.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
internal fun FontFamilyResolverImpl.b(
    fontFamily: FontFamily?,
    fontWeight: FontWeight,
    fontStyle: Int,
    fontSynthesis: Int
): State<Any> = resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
