/*
 * Adapts Material 3 theming, text, icon, button, surface, date picker and scaffold calls to
 * callers that pass every argument by position, colours as packed Long values, and the composer,
 * change flags and default masks at the end. The colour scheme factories pick each slot from the
 * caller or from library defaults according to bit masks. The Text, Icon and Button wrappers
 * forward their arguments unchanged to statics in package v0, while CardSurface.render chooses
 * each Surface slot itself from its defaults bits. The DatePickerState extensions read the
 * picker's current values, and PageLayout reaches the scaffold's private layout through
 * reflection, resolving the method once on first use.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** ColorSchemeKt: the colour scheme factories as the theme calls them from Java. */
object ColorSchemeKey {
    /**
     * Built once, when ColorSchemeKey is first used, from lightColorScheme's own defaults; it
     * supplies the value of every slot whose mask bit is set.
     */
    private val lightDefaults = lightColorScheme()

    /**
     * lightColorScheme with the twenty slots the app sets. [mask1] and [mask2] are the default
     * masks of the full 48-slot list (bit n of mask1 is slot n, bit n of mask2 is slot 32 + n); a
     * set bit means the slot keeps its default.
     */
    @JvmStatic
    @JvmName("lightColorScheme")
    fun lightColorScheme(
        primary: Color,
        onPrimary: Color,
        primaryContainer: Color,
        onPrimaryContainer: Color,
        secondary: Color,
        onSecondary: Color,
        secondaryContainer: Color,
        onSecondaryContainer: Color,
        background: Color,
        onBackground: Color,
        surface: Color,
        onSurface: Color,
        onSurfaceVariant: Color,
        error: Color,
        errorContainer: Color,
        outlineVariant: Color,
        surfaceContainer: Color,
        surfaceContainerHigh: Color,
        surfaceContainerLow: Color,
        surfaceContainerLowest: Color,
        mask1: Int,
        mask2: Int
    ): ColorScheme {
        val d = lightDefaults
        // True when the bit is clear, meaning the caller supplied that slot. For example, mask1 =
        // 0b101 keeps the default primary (bit 0) and primaryContainer (bit 2) but uses the given
        // onPrimary (bit 1), and mask2 = 0b010 keeps the default surfaceContainerLow (mask2 bit
        // 1).
        fun set(mask: Int, bit: Int) = mask and (1 shl bit) == 0
        // Only twenty slots are passed here. Every other slot, such as inversePrimary, the
        // tertiary group or scrim, takes lightColorScheme's default whatever the masks hold, and
        // so do bits 4, 9 to 12 and the other unread bits.
        return lightColorScheme(
            primary = if (set(mask1, 0)) primary else d.primary,
            onPrimary = if (set(mask1, 1)) onPrimary else d.onPrimary,
            primaryContainer = if (set(mask1, 2)) primaryContainer else d.primaryContainer,
            onPrimaryContainer = if (set(mask1, 3)) onPrimaryContainer else d.onPrimaryContainer,
            secondary = if (set(mask1, 5)) secondary else d.secondary,
            onSecondary = if (set(mask1, 6)) onSecondary else d.onSecondary,
            secondaryContainer = if (set(mask1, 7)) secondaryContainer else d.secondaryContainer,
            onSecondaryContainer =
                if (set(mask1, 8)) onSecondaryContainer else d.onSecondaryContainer,
            background = if (set(mask1, 13)) background else d.background,
            onBackground = if (set(mask1, 14)) onBackground else d.onBackground,
            surface = if (set(mask1, 15)) surface else d.surface,
            onSurface = if (set(mask1, 16)) onSurface else d.onSurface,
            onSurfaceVariant = if (set(mask1, 18)) onSurfaceVariant else d.onSurfaceVariant,
            error = if (set(mask1, 22)) error else d.error,
            errorContainer = if (set(mask1, 24)) errorContainer else d.errorContainer,
            outlineVariant = if (set(mask1, 27)) outlineVariant else d.outlineVariant,
            surfaceContainer = if (set(mask1, 30)) surfaceContainer else d.surfaceContainer,
            surfaceContainerHigh =
                if (set(mask1, 31)) surfaceContainerHigh else d.surfaceContainerHigh,
            surfaceContainerLow = if (set(mask2, 1)) surfaceContainerLow else d.surfaceContainerLow,
            surfaceContainerLowest =
                if (set(mask2, 2)) surfaceContainerLowest else d.surfaceContainerLowest
        )
    }

    /** The ColorScheme constructor, all 48 slots in its order (Java cannot reach it). */
    @JvmStatic
    @JvmName("colorScheme")
    fun colorScheme(
        primary: Color,
        onPrimary: Color,
        primaryContainer: Color,
        onPrimaryContainer: Color,
        inversePrimary: Color,
        secondary: Color,
        onSecondary: Color,
        secondaryContainer: Color,
        onSecondaryContainer: Color,
        tertiary: Color,
        onTertiary: Color,
        tertiaryContainer: Color,
        onTertiaryContainer: Color,
        background: Color,
        onBackground: Color,
        surface: Color,
        onSurface: Color,
        surfaceVariant: Color,
        onSurfaceVariant: Color,
        surfaceTint: Color,
        inverseSurface: Color,
        inverseOnSurface: Color,
        error: Color,
        onError: Color,
        errorContainer: Color,
        onErrorContainer: Color,
        outline: Color,
        outlineVariant: Color,
        scrim: Color,
        surfaceBright: Color,
        surfaceDim: Color,
        surfaceContainer: Color,
        surfaceContainerHigh: Color,
        surfaceContainerHighest: Color,
        surfaceContainerLow: Color,
        surfaceContainerLowest: Color,
        primaryFixed: Color,
        primaryFixedDim: Color,
        onPrimaryFixed: Color,
        onPrimaryFixedVariant: Color,
        secondaryFixed: Color,
        secondaryFixedDim: Color,
        onSecondaryFixed: Color,
        onSecondaryFixedVariant: Color,
        tertiaryFixed: Color,
        tertiaryFixedDim: Color,
        onTertiaryFixed: Color,
        onTertiaryFixedVariant: Color
    ): ColorScheme = ColorScheme(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
        secondary, onSecondary, secondaryContainer, onSecondaryContainer,
        tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
        surfaceTint, inverseSurface, inverseOnSurface,
        error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
        surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh,
        surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
        primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
        secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
        tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant
    )
}

/** MaterialThemeKt. */
object ThemeWrapper {
    /** MaterialTheme; the Compose compiler adds the composer and change flags the caller passes. */
    @JvmStatic
    @Composable
    fun applyTheme(
        colorScheme: ColorScheme,
        shapes: Shapes,
        typography: Typography,
        content: @Composable () -> Unit
    ) {
        // MaterialTheme provides these values to content, so ColorSchemes.current and
        // TypeScales.current read them inside it.
        MaterialTheme(colorScheme, shapes, typography, content)
    }
}

/** ColorScheme slots under the names these callers give them, as packed Color values. */
val ColorScheme.fill: Long get() = primaryContainer.value.toLong()
/**
 * Color.value is a ULong; toLong keeps the same 64 bits, so the result may be negative.
 * Color(x.toULong()), as CardSurface.render does, turns it back into the same colour.
 */
val ColorScheme.onFill: Long get() = onPrimaryContainer.value.toLong()

/** Typography slots under the names these callers give them. */
val Typography.body: TextStyle get() = bodyMedium
/**
 * These read the Typography instance they are given, not the composition; to get the theme's
 * styles, read TypeScales.current first.
 */
val Typography.heading: TextStyle get() = titleMedium

/** ColorSchemeKt: `current` is LocalColorScheme. */
object ColorSchemes {
    @JvmField
    val current: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}

/** TypographyKt: `current` is LocalTypography. */
object TypeScales {
    /**
     * Same pattern as ColorSchemes.current, for the typography the nearest MaterialTheme provides.
     */
    @JvmField
    val current: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/** TextKt: `text` is Text(String, ...), argument for argument as v0.p7_2.b. */
object Texts {
    /**
     * The composer, changed, changed1 and defaults tail is passed through as received; v0.p7_2.b
     * interprets it.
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
}

/** IconKt: `show` is Icon(ImageVector, contentDescription, modifier, tint). */
object VectorIcon {
    /**
     * The tint is a packed colour and goes on unconverted, like the composer, changed and defaults
     * that follow it.
     */
    @JvmStatic
    fun show(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = v0.b4_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

/** TextKt: `Text` is Text(String, ...), argument for argument as v0.p7_2.b. */
object TextKt {
    /**
     * Same body as Texts.text; a change to one should be made to both so the two call paths stay
     * alike.
     */
    @JvmStatic
    @JvmName("Text")
    fun Text(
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
}

/**
 * ButtonKt under another name: `show` and `textButton` are TextButton, `filledButton` is Button,
 * argument for argument as v0.f6_2.k and v0.f6_2.b.
 */
object SubscriptionCard {
    /**
     * show and textButton make the same call with the same arguments.
     */
    @JvmStatic
    fun show(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = v0.f6_2.k(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)

    /**
     * Same forwarding as show.
     */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = v0.f6_2.k(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)

    /**
     * Differs from the other two by border and contentPadding, and goes to v0.f6_2.b instead of
     * v0.f6_2.k.
     */
    @JvmStatic
    fun filledButton(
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
    ) = v0.f6_2.b(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
        changed, defaults
    )
}

/**
 * SurfaceKt: `render` is Surface(modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, content) with the slots R8 kept; the elevations are in dp.
 */
object CardSurface {
    /**
     * Each Surface slot uses the passed argument only when v0.given(defaults, n) holds, with n
     * running from 0 for modifier to 5 for shadowElevation; otherwise it uses the fallback shown.
     */
    @JvmStatic
    fun render(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Int,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = v0.handOn(composer) {
        // Computed before the Surface call because the contentColor fallback,
        // contentColorFor(surfaceColor), depends on it. When bit 2 is not given, both colours
        // follow the theme's surface.
        val surfaceColor =
            if (v0.given(defaults, 2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
        // A given but null modifier becomes Modifier, and a given but null shape becomes
        // RectangleShape. The elevations arrive as Float and Int and become dp, with 0.dp when not
        // given.
        Surface(
            modifier = if (v0.given(defaults, 0)) modifier ?: Modifier else Modifier,
            shape = if (v0.given(defaults, 1) && shape != null) shape else RectangleShape,
            color = surfaceColor,
            contentColor = if (v0.given(defaults, 3)) Color(contentColor.toULong())
                else contentColorFor(surfaceColor),
            tonalElevation = if (v0.given(defaults, 4)) tonalElevation.dp else 0.dp,
            shadowElevation = if (v0.given(defaults, 5)) shadowElevation.dp else 0.dp,
            content = content as @Composable () -> Unit
        )
    }
}

/** The years the picker offers. */
val androidx.compose.material3.DatePickerState.range: IntRange get() = yearRange

/** The selected day, in UTC milliseconds, or null. */
fun androidx.compose.material3.DatePickerState.selectedValue(): Long? = selectedDateMillis

/** The month the picker shows, as a state of its CalendarMonth. */
@Suppress("EXPOSED_PROPERTY_TYPE")
val androidx.compose.material3.DatePickerState.displayed: androidx.compose.runtime.State<androidx.compose.material3.internal.CalendarMonth>
    get() {
        // Every read builds a new calendar model for the state's locale and takes the month that
        // contains displayedMonthMillis.
        val month = androidx.compose.material3.internal.createCalendarModel(locale).getMonth(displayedMonthMillis)
        // The value is fixed when displayed is read and does not follow later month changes; read
        // displayed again to see the current month.
        return object : androidx.compose.runtime.State<androidx.compose.material3.internal.CalendarMonth> {
            override val value = month
        }
    }

/** The display mode's value: 0 for the calendar picker, 1 for text input. */
fun androidx.compose.material3.DatePickerState.mode(): Int =
    if (displayMode == androidx.compose.material3.DisplayMode.Input) 1 else 0

/**
 * material3 ScaffoldKt's private ScaffoldLayout(fabPosition, topBar, content, snackbar, fab,
 * contentWindowInsets, bottomBar), as the recompose lambda of a Scaffold calls it (Java:
 * PageLayout.layout); reached through its synthetic accessor.
 */
object PageLayout {
    /**
     * The reflective lookup runs on the first call to layout. If the accessor with this name and
     * these parameter types is absent, getMethod throws NoSuchMethodException there.
     */
    private val scaffoldLayout by lazy {
        // The parameter types must match the accessor exactly: fabPosition and changed as
        // primitive int, the slots as Function2 or Function3, then WindowInsets and Composer.
        Class.forName("androidx.compose.material3.ScaffoldKt").getMethod(
            "access\$ScaffoldLayout-FMILGgc", Int::class.javaPrimitiveType, Function2::class.java,
            Function3::class.java, Function2::class.java, Function2::class.java,
            androidx.compose.foundation.layout.WindowInsets::class.java, Function2::class.java,
            Composer::class.java, Int::class.javaPrimitiveType,
        )
    }

    /**
     * The slot arguments are typed Any?, so a value that does not fit its reflected parameter type
     * fails only at invoke time.
     */
    @JvmStatic
    fun layout(
        fabPosition: Int,
        topBar: Any?,
        content: Any?,
        snackbar: Any?,
        fab: Any?,
        insets: androidx.compose.foundation.layout.WindowInsets,
        bottomBar: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // The receiver is null because the accessor is static. Method.invoke wraps any exception
        // thrown inside the layout in InvocationTargetException.
        scaffoldLayout.invoke(null, fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, changed)
    }
}
