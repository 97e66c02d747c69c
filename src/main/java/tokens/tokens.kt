/*
 * Exposes Material 3's default dark colour scheme as packed Long colours, and the default
 * Typography's text styles, as static fields Java can read. Each object builds one library default
 * instance when it is first initialised and copies 30 colour slots or 15 styles out of it; nothing
 * is changed after that. The colour fields use the same packed Long form as the other colour
 * helpers, so a field can be turned back into a Color by rebuilding it from toULong.
 */
package tokens

import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.text.TextStyle

/**
 * The dark colour tokens (ColorDarkTokens) as packed Color values: darkColorScheme() fills each
 * slot it is not given with the like-named token.
 */
object TextDefaults {
    /**
     * Kotlin runs object property initialisers from top to bottom, so this field must stay above
     * every field that reads it.
     */
    private val tokens = darkColorScheme()

    /**
     * Color.value is a ULong, and toLong keeps all 64 bits unchanged. A colour whose top bit is
     * set therefore shows up as a negative Long, but Color(x.toULong()) still gives back the same
     * colour.
     */
    @JvmField val inversePrimary: Long = tokens.inversePrimary.value.toLong()
    @JvmField val tertiary: Long = tokens.tertiary.value.toLong()
    @JvmField val onTertiary: Long = tokens.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = tokens.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = tokens.onTertiaryContainer.value.toLong()
    @JvmField val onBackground: Long = tokens.onBackground.value.toLong()
    @JvmField val onSurface: Long = tokens.onSurface.value.toLong()
    @JvmField val surfaceVariant: Long = tokens.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = tokens.onSurfaceVariant.value.toLong()
    @JvmField val inverseSurface: Long = tokens.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = tokens.inverseOnSurface.value.toLong()
    @JvmField val onError: Long = tokens.onError.value.toLong()
    @JvmField val onErrorContainer: Long = tokens.onErrorContainer.value.toLong()
    @JvmField val outline: Long = tokens.outline.value.toLong()
    @JvmField val scrim: Long = tokens.scrim.value.toLong()
    /**
     * The surface and fixed-colour slots come from the same darkColorScheme() call, so they always
     * match the scheme's defaults. Changing the call's arguments changes every field below it.
     */
    @JvmField val surfaceBright: Long = tokens.surfaceBright.value.toLong()
    @JvmField val surfaceDim: Long = tokens.surfaceDim.value.toLong()
    @JvmField val surfaceContainerHighest: Long = tokens.surfaceContainerHighest.value.toLong()
    @JvmField val primaryFixed: Long = tokens.primaryFixed.value.toLong()
    @JvmField val primaryFixedDim: Long = tokens.primaryFixedDim.value.toLong()
    @JvmField val onPrimaryFixed: Long = tokens.onPrimaryFixed.value.toLong()
    @JvmField val onPrimaryFixedVariant: Long = tokens.onPrimaryFixedVariant.value.toLong()
    @JvmField val secondaryFixed: Long = tokens.secondaryFixed.value.toLong()
    @JvmField val secondaryFixedDim: Long = tokens.secondaryFixedDim.value.toLong()
    @JvmField val onSecondaryFixed: Long = tokens.onSecondaryFixed.value.toLong()
    @JvmField val onSecondaryFixedVariant: Long = tokens.onSecondaryFixedVariant.value.toLong()
    @JvmField val tertiaryFixed: Long = tokens.tertiaryFixed.value.toLong()
    @JvmField val tertiaryFixedDim: Long = tokens.tertiaryFixedDim.value.toLong()
    @JvmField val onTertiaryFixed: Long = tokens.onTertiaryFixed.value.toLong()
    @JvmField val onTertiaryFixedVariant: Long = tokens.onTertiaryFixedVariant.value.toLong()
}

/** The type scale tokens (TypographyTokens): Typography() fills each style with its token. */
object TextStyles {
    /**
     * Typography() is called with no arguments, so each of the 15 styles is the library's default
     * for its slot.
     */
    private val tokens = Typography()

    /**
     * These fields hold the same TextStyle instances that tokens holds. To vary a style, use copy
     * rather than building a new one.
     */
    @JvmField val displayLarge: TextStyle = tokens.displayLarge
    @JvmField val displayMedium: TextStyle = tokens.displayMedium
    @JvmField val displaySmall: TextStyle = tokens.displaySmall
    @JvmField val headlineLarge: TextStyle = tokens.headlineLarge
    @JvmField val headlineMedium: TextStyle = tokens.headlineMedium
    @JvmField val headlineSmall: TextStyle = tokens.headlineSmall
    @JvmField val titleLarge: TextStyle = tokens.titleLarge
    @JvmField val titleMedium: TextStyle = tokens.titleMedium
    @JvmField val titleSmall: TextStyle = tokens.titleSmall
    @JvmField val bodyLarge: TextStyle = tokens.bodyLarge
    @JvmField val bodyMedium: TextStyle = tokens.bodyMedium
    @JvmField val bodySmall: TextStyle = tokens.bodySmall
    @JvmField val labelLarge: TextStyle = tokens.labelLarge
    @JvmField val labelMedium: TextStyle = tokens.labelMedium
    @JvmField val labelSmall: TextStyle = tokens.labelSmall
}
