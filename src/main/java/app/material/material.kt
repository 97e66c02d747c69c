/*
 * Shrunk names of package app.material: Material 3 (androidx.compose.material3) under the names
 * the decompiled code gives it. Composable members hand the call on as in package v0. Calls that
 * pass no default mask come from functions into which R8 folded their one constant mask: their
 * placeholder slots take the real defaults.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import v0.given
import v0.handOn
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Typography

/** ColorScheme's cache of the default navigation bar item colours. */
var ColorScheme.cachedNavigationBarItemColors: NavigationBarItemColors?
    get() = defaultNavigationBarItemColorsCached
    set(value) {
        // Writes straight into ColorScheme's own cache field. The getter returns whatever was last
        // stored, including null, so storing null makes the getter return null until a new value
        // is stored.
        defaultNavigationBarItemColorsCached = value
    }

/** ColorSchemeKt: LocalColorScheme and fromToken. */
object ColorSchemeKt {
    /**
     * Exposed as a plain static field that holds the same CompositionLocal object Material 3
     * provides and reads itself. A ColorScheme provided through it is the one Material 3
     * components below that point read.
     */
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> =
        androidx.compose.material3.LocalColorScheme

    /**
     * The untyped token is cast first. Anything other than a ColorSchemeKeyTokens value fails with
     * ClassCastException before the scheme is consulted; a real token returns the scheme's colour
     * for that key.
     */
    @JvmStatic
    fun fromToken(scheme: ColorScheme, token: Any): Color = scheme.fromToken(token as ColorSchemeKeyTokens)
}

/** TypographyKt: LocalTypography. */
object TypographyKt {
    /**
     * Holds the same object as Material 3's LocalTypography, so Typography provided through this
     * field is the one Material 3 reads.
     */
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/** TextKt: `text` is Text(String, ...), argument for argument as v0.p7_2.b. */
object TextKt {
    /**
     * Hands all seventeen arguments on to v0.p7_2.b in the same order and returns its result.
     * color, fontSize, letterSpacing and lineHeight arrive as raw Long values, and changed,
     * changed1 and defaults pass through untouched. The textColor overload below differs only in
     * turning its Color into color.value.toLong() first.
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

/** ProgressIndicatorKt: `circularProgressIndicator` is the indeterminate CircularProgressIndicator. */
object ProgressIndicatorKt {
    /** [strokeWidth] and [gapSize] are in dp. */
    @JvmStatic
    @JvmName("circularProgressIndicator")
    fun circularProgressIndicator(
        modifier: Modifier?,
        color: Color,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = handOn(composer) {
        // Each argument comes from the caller only where given(defaults, n) holds for its
        // position, counting from modifier at 0 to gapSize at 5; otherwise the
        // ProgressIndicatorDefaults value is used. A given modifier that is null still becomes
        // Modifier. trackColor is rebuilt from its packed bits with Color(trackColor.toULong()).
        // strokeWidth and gapSize are plain Floats turned into dp here. Example: if given holds
        // only for 1 and 2, the caller's color and strokeWidth are kept and the other four are the
        // defaults.
        CircularProgressIndicator(
            modifier = if (given(defaults, 0)) modifier ?: Modifier else Modifier,
            color = if (given(defaults, 1)) color else ProgressIndicatorDefaults.circularColor,
            strokeWidth =
                if (given(defaults, 2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            trackColor = if (given(defaults, 3)) Color(trackColor.toULong())
                else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            strokeCap = if (given(defaults, 4)) v0.strokeCap(strokeCap)
                else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            gapSize = if (given(defaults, 5)) gapSize.dp
                else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize
        )
    }
}

/** ButtonKt: `outlinedButton` OutlinedButton and `textButton` TextButton, as in v0.f6_2. */
object ButtonKt {
    /**
     * Hands all eleven arguments on to v0.f6_2.i in the same order and returns its result, with
     * content left untyped.
     */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = v0.f6_2.i(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults)

    /**
     * Passes onClick, modifier, enabled, shape, colors, elevation, content, composer, changed and
     * defaults on to v0.f6_2.k in that order.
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

/** DropdownMenuKt: `dropdownMenuItem` is DropdownMenuItem(text, onClick). */
object DropdownMenuKt {
    /**
     * text must already be a composable slot and onClick a no-argument action, because both are
     * cast to those types inside.
     */
    @JvmStatic
    fun dropdownMenuItem(
        text: Any,
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: Any?,
        contentPadding: Any?,
        composer: Composer,
        changed: Int
    ) = handOn(composer) {
        // Only text and onClick are passed, so every other DropdownMenuItem parameter takes
        // Material's own default.
        DropdownMenuItem(text = text as @Composable () -> Unit, onClick = onClick as () -> Unit)
    }
}

/** NavigationBarKt: `navigationBarItem` is RowScope.NavigationBarItem. */
object NavigationBarKt {
    /**
     * scope must be the RowScope of the row the item belongs to, because NavigationBarItem can
     * only be called on a RowScope receiver.
     */
    @JvmStatic
    fun navigationBarItem(
        scope: RowScope,
        selected: Boolean,
        onClick: () -> Any?,
        icon: Any,
        modifier: Modifier?,
        enabled: Boolean,
        label: Any?,
        alwaysShowLabel: Boolean,
        colors: NavigationBarItemColors,
        composer: Composer,
        changed: Int
    ) = handOn(composer) {
        // Makes the passed RowScope the receiver, so NavigationBarItem is laid out in that row and
        // not in some other scope.
        with(scope) {
            // selected and colors are passed as given, and icon and label are cast to composable
            // slots. A null label stays null, which Material shows as an item with no label.
            NavigationBarItem(
                selected = selected,
                onClick = onClick as () -> Unit,
                icon = icon as @Composable () -> Unit,
                label = label as (@Composable () -> Unit)?,
                colors = colors
            )
        }
    }
}

/**
 * NavigationBarItemColors from colours of mixed form: a Color, or a packed colour (Long) where
 * the decompiled code keeps Color.Unspecified's packed value.
 */
fun NavigationBarItemColors(
    selectedIconColor: Any,
    selectedTextColor: Any,
    selectedIndicatorColor: Any,
    unselectedIconColor: Any,
    unselectedTextColor: Any,
    disabledIconColor: Any,
    disabledTextColor: Any,
): NavigationBarItemColors = NavigationBarItemColors(
    anyColor(selectedIconColor), anyColor(selectedTextColor), anyColor(selectedIndicatorColor),
    anyColor(unselectedIconColor), anyColor(unselectedTextColor), anyColor(disabledIconColor),
    anyColor(disabledTextColor),
)

/**
 * A Long is read as a packed colour: its bits become the Color's ULong value unchanged, so
 * Color.Unspecified's packed value comes back as Color.Unspecified. Any other value must already
 * be a Color, or the cast throws ClassCastException.
 */
private fun anyColor(color: Any): Color = if (color is Long) Color(color.toULong()) else color as Color
