/*
 * Shrunk names of package compose.material: Material 3 (androidx.compose.material3) under the
 * names the decompiled code gives it. Composable members hand the call on as in package v0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.ColorScheme

/** Typography slots under the names these callers give them. */
val Typography.caption: TextStyle get() = bodySmall
/**
 * onSurface is a text style here, not a colour: it returns the typography's bodyMedium slot, so
 * every caller styling text through it follows that slot.
 */
val Typography.onSurface: TextStyle get() = bodyMedium

/** ColorSchemeKt. */
object ColorSchemes {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> =
        androidx.compose.material3.LocalColorScheme
}

/** TypographyKt. */
object SubscriptionCardStyles {
    /**
     * Despite its name, this is Material 3's LocalTypography itself, so reading it yields the
     * whole Typography of the nearest MaterialTheme rather than a style of its own.
     */
    @JvmField
    val LocalSubscriptionCardStyle: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** TextKt: `text` is Text(String, ...), argument for argument as v0.p7_2.b. */
object Texts {
    /**
     * Colour, font size, letter spacing and line height arrive as packed Long values and reach
     * v0.p7_2.b unchanged, together with the composer and the changed, changed1 and defaults masks
     * in the same order.
     */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = v0.p7_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults
    )

    /** The same with the colour read straight from the scheme. */
    @JvmStatic
    @JvmName("textColor")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = v0.p7_2.b(
        text, modifier, color.value.toLong(), fontSize, fontWeight, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1,
        defaults
    )
}

/** IconKt: `icon` is Icon(ImageVector, contentDescription, modifier, tint). */
object IconViews {
    /**
     * The tint's ULong value is turned into a Long by toLong, which keeps every bit, so v0.b4_2.b
     * receives the same packed colour that the Color holds.
     */
    @JvmStatic
    @JvmName("icon")
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = v0.b4_2.b(imageVector, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}

/** ButtonKt: `textButton` is TextButton, argument for argument as v0.f6_2.b. */
object Buttons {
    /**
     * Returns whatever v0.f6_2.k returns; onClick and the untyped content reach it as given, and
     * the composer and both masks come last, as composable calls take them.
     */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = v0.f6_2.k(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)
}

/** BadgeKt: `badge` is Badge(modifier, containerColor, contentColor, content). */
object Badges {
    /**
     * Calls Badge in the caller's composer through v0.handOn. An argument is used only where
     * v0.given(defaults, i) is true for its index (0 modifier, 1 containerColor, 2 contentColor).
     * Otherwise Modifier or BadgeDefaults.containerColor takes its place.
     */
    @JvmStatic
    @JvmName("badge")
    fun badge(
        modifier: Modifier?,
        containerColor: Color,
        contentColor: Color,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = v0.handOn(composer) {
        // An omitted contentColor comes from contentColorFor applied to the container colour
        // actually used, so a given containerColor also decides the default content colour. The
        // content is cast without a check by composableOf.
        Badge(
            modifier = if (v0.given(defaults, 0)) modifier ?: Modifier else Modifier,
            containerColor = if (v0.given(defaults, 1)) containerColor else BadgeDefaults.containerColor,
            contentColor = if (v0.given(defaults, 2)) contentColor
                else (androidx.compose.material3.MaterialTheme.colorScheme).contentColorFor(
                    if (v0.given(defaults, 1)) containerColor else BadgeDefaults.containerColor
                ),
            content = compose.runtime.composableOf<(@Composable RowScope.() -> Unit)?>(content)
        )
    }
}
