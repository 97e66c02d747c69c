/*
 * Shrunk names of package v0: Material 3 (androidx.compose.material3) as the decompiled code
 * calls it. Types are aliases of the real classes. A decompiled composable call passes the
 * composer, its change flags and R8's default mask itself; each such member hands the call on to
 * the real composable by running it as a composable lambda in the caller's composer, taking each
 * argument whose bit is set in the default mask as the real default. Colours arrive as packed
 * Color values (Long), text units as packed TextUnit values (Long).
 */
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package v0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Switch
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.fromToken
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

/** Runs [content] in the caller's [composer]; change flags 0 never let the lambda skip. */
internal fun handOn(composer: Composer, content: @Composable () -> Unit) {
    (content as Any as (Composer, Int) -> Unit)(composer, 0)
}

/** True when bit [bit] of the default mask is clear, that is when the caller gave the argument. */
internal fun given(defaults: Int, bit: Int): Boolean = defaults and (1 shl bit) == 0

/** A packed Color value. */
internal fun color(packed: Long): Color = Color(packed.toULong())

/** A packed TextUnit value: the unit type in bits 32-39, the float value in the low 32 bits. */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/** TextOverflow by its packed value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** StrokeCap by its packed value (0 Butt, 1 Round, 2 Square). */
internal fun strokeCap(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** ColorScheme fields by R8's names, in declaration order, as packed Color values. */
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.c: Long get() = primaryContainer.value.toLong()
val ColorScheme.f: Long get() = secondary.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.y: Long get() = errorContainer.value.toLong()

/** Typography fields by R8's names, in declaration order. */
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge

/** Shapes fields by R8's names, in declaration order. */
val Shapes.c: Shape get() = medium
val Shapes.d: Shape get() = large

/** ColorSchemeKt: `a` is LocalColorScheme, `c` is fromToken. */
object w0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    @JvmStatic
    fun c(colorScheme: ColorScheme, token: Any): Long =
        colorScheme.fromToken(token as ColorSchemeKeyTokens).value.toLong()
}

/** TypographyKt: `a` is LocalTypography. */
object g8_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** ShapesKt: `a` is LocalShapes. */
object t6_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = LocalShapes
}

/** TextKt: `b` is Text(String, ...) with the parameters R8 kept, in the real order. */
object p7_2 {
    @JvmStatic
    @JvmName("b")
    fun b(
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
    ) = handOn(composer) {
        Text(
            text,
            modifier = if (given(defaults, 1)) modifier ?: Modifier else Modifier,
            color = if (given(defaults, 2)) color(color) else Color.Unspecified,
            fontSize = if (given(defaults, 4)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(defaults, 6)) fontWeight else null,
            letterSpacing = if (given(defaults, 8)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(defaults, 10)) textAlign else null,
            lineHeight = if (given(defaults, 11)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(defaults, 12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(defaults, 13)) softWrap else true,
            maxLines = if (given(defaults, 14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(defaults, 15)) minLines else 1,
            style = if (given(defaults, 17) && style != null) style else LocalTextStyle.current
        )
    }
}

/** IconKt: `b` is Icon(ImageVector, contentDescription, modifier, tint), `a` Icon(Painter, ...). */
object b4_2 {
    /** Icon(Painter, ...) as its restart call makes it: every argument given, no default mask. */
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        tint: Long,
        composer: Composer,
        changed: Int
    ) = handOn(composer) {
        Icon(painter, contentDescription, modifier, color(tint))
    }

    @JvmStatic
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = handOn(composer) {
        Icon(
            imageVector,
            contentDescription,
            modifier = if (given(defaults, 2)) modifier ?: Modifier else Modifier,
            tint = if (given(defaults, 3)) color(tint) else LocalContentColor.current
        )
    }
}

/** ProgressIndicatorKt: `a` is CircularProgressIndicator, `b` is LinearProgressIndicator. */
object a6_2 {
    /** The indeterminate circle; [strokeWidth] is in dp. */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Int,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = handOn(composer) {
        CircularProgressIndicator(
            modifier = if (given(defaults, 0)) modifier ?: Modifier else Modifier,
            color = if (given(defaults, 1)) color(color) else ProgressIndicatorDefaults.circularColor,
            strokeWidth =
                if (given(defaults, 2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
            trackColor = if (given(defaults, 3)) color(trackColor)
                else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
            strokeCap = if (given(defaults, 4)) strokeCap(strokeCap)
                else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            gapSize = if (given(defaults, 5)) gapSize.dp
                else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize
        )
    }

    /** The determinate bar with its stop indicator; [gapSize] is in dp. */
    @JvmStatic
    fun b(
        progress: () -> Float,
        modifier: Modifier?,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: (DrawScope) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = handOn(composer) {
        LinearProgressIndicator(
            progress,
            modifier = if (given(defaults, 1)) modifier ?: Modifier else Modifier,
            color = if (given(defaults, 2)) color(color) else ProgressIndicatorDefaults.linearColor,
            trackColor = if (given(defaults, 3)) color(trackColor)
                else ProgressIndicatorDefaults.linearTrackColor,
            strokeCap = if (given(defaults, 4)) strokeCap(strokeCap)
                else ProgressIndicatorDefaults.LinearStrokeCap,
            gapSize = if (given(defaults, 5)) gapSize.dp
                else ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
            drawStopIndicator = drawStopIndicator
        )
    }
}

/**
 * Material 3 statics R8 merged into one class: `b` Button, `i` OutlinedButton, `k` TextButton,
 * `g` IconButton, `f` HorizontalDivider, `d` Card, `l` CardDefaults.cardColors,
 * `o` MaterialTheme.colorScheme, `p` MaterialTheme.typography. Slots every caller leaves to their
 * default arrive as null and take the real default.
 */
object f6_2 {
    @JvmStatic
    fun b(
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
    ) = handOn(composer) {
        Button(
            onClick as () -> Unit,
            modifier = if (given(defaults, 1)) modifier ?: Modifier else Modifier,
            enabled = if (given(defaults, 2)) enabled else true,
            content = compose.runtime.composableOf<@Composable RowScope.() -> Unit>(content)
        )
    }

    @JvmStatic
    fun i(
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
    ) = handOn(composer) {
        OutlinedButton(
            onClick as () -> Unit,
            modifier = if (given(defaults, 1)) modifier ?: Modifier else Modifier,
            enabled = if (given(defaults, 2)) enabled else true,
            content = compose.runtime.composableOf<@Composable RowScope.() -> Unit>(content)
        )
    }

    @JvmStatic
    fun k(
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
    ) = handOn(composer) {
        TextButton(
            onClick as () -> Unit,
            modifier = if (given(defaults, 1)) modifier ?: Modifier else Modifier,
            enabled = if (given(defaults, 2)) enabled else true,
            content = compose.runtime.composableOf<@Composable RowScope.() -> Unit>(content)
        )
    }

    @JvmStatic
    fun g(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        shape: Shape?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = handOn(composer) {
        IconButton(
            onClick as () -> Unit,
            modifier = if (given(defaults, 1)) modifier ?: Modifier else Modifier,
            enabled = if (given(defaults, 2)) enabled else true,
            content = content as @Composable () -> Unit
        )
    }

    /** HorizontalDivider; [thickness] is in dp. */
    @JvmStatic
    fun f(
        modifier: Modifier?,
        thickness: Float,
        color: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = handOn(composer) {
        if (given(defaults, 1) && given(defaults, 2)) {
            HorizontalDivider(modifier ?: Modifier, thickness.dp, color(color))
        } else if (given(defaults, 1)) {
            HorizontalDivider(modifier ?: Modifier, thickness = thickness.dp)
        } else if (given(defaults, 2)) {
            HorizontalDivider(modifier ?: Modifier, color = color(color))
        } else {
            HorizontalDivider(modifier ?: Modifier)
        }
    }

    @JvmStatic
    fun d(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = handOn(composer) {
        Card(
            modifier = if (given(defaults, 0)) modifier ?: Modifier else Modifier,
            shape = if (given(defaults, 1) && shape != null) shape else CardDefaults.shape,
            colors = if (given(defaults, 2) && colors != null) colors else CardDefaults.cardColors(),
            elevation = if (given(defaults, 3) && elevation != null) elevation
                else CardDefaults.cardElevation(),
            content = compose.runtime.composableOf<@Composable ColumnScope.() -> Unit>(content)
        )
    }

    /**
     * CardDefaults.cardColors(containerColor, contentColor, ...). It is composable and returns a
     * value, so it is read in the caller's composer through a composable lambda.
     */
    @JvmStatic
    fun l(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): CardColors {
        var colors: CardColors? = null
        handOn(composer) {
            colors = when {
                given(defaults, 0) && given(defaults, 1) ->
                    CardDefaults.cardColors(color(containerColor), color(contentColor))
                given(defaults, 0) -> CardDefaults.cardColors(containerColor = color(containerColor))
                given(defaults, 1) -> CardDefaults.cardColors(contentColor = color(contentColor))
                else -> CardDefaults.cardColors()
            }
        }
        return colors!!
    }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun o(composer: Composer): ColorScheme = composer.consume(LocalColorScheme)

    /** MaterialTheme.typography. */
    @JvmStatic
    fun p(composer: Composer): Typography = composer.consume(LocalTypography)
}

/** DatePickerState.selectedDateMillis. */
fun DatePickerState.b(): Long? = selectedDateMillis

/** TopAppBarColors from six packed colours, in the constructor's order. */
fun b8_2(
    containerColor: Long,
    scrolledContainerColor: Long,
    navigationIconContentColor: Long,
    titleContentColor: Long,
    actionIconContentColor: Long,
    subtitleContentColor: Long
): TopAppBarColors = TopAppBarColors(
    color(containerColor),
    color(scrolledContainerColor),
    color(navigationIconContentColor),
    color(titleContentColor),
    color(actionIconContentColor),
    color(subtitleContentColor)
)

/** TopAppBarColors fields by R8's names, in declaration order, as packed Color values. */
val TopAppBarColors.a: Long get() = containerColor.value.toLong()
val TopAppBarColors.b: Long get() = scrolledContainerColor.value.toLong()
val TopAppBarColors.c: Long get() = navigationIconContentColor.value.toLong()
val TopAppBarColors.d: Long get() = titleContentColor.value.toLong()
val TopAppBarColors.e: Long get() = actionIconContentColor.value.toLong()
val TopAppBarColors.f: Long get() = subtitleContentColor.value.toLong()

/** ColorScheme's cache of the default top app bar colours (field b0). */
var ColorScheme.b0: TopAppBarColors?
    get() = defaultTopAppBarColorsCached
    set(value) {
        defaultTopAppBarColorsCached = value
    }

/**
 * AppBarKt: `b` is TopAppBar(title, modifier, navigationIcon, actions, expandedHeight,
 * windowInsets, colors). R8 folded its one constant default mask into it, so the modifier,
 * expandedHeight and windowInsets slots carry placeholders and take the real defaults.
 */
object t_2 {
    @JvmStatic
    fun b(
        title: Any,
        modifier: Modifier?,
        navigationIcon: Any,
        actions: Any,
        expandedHeight: Float,
        windowInsets: Any?,
        colors: TopAppBarColors,
        composer: Composer,
        changed: Int
    ) = handOn(composer) {
        TopAppBar(
            title = title as @Composable () -> Unit,
            navigationIcon = navigationIcon as @Composable () -> Unit,
            actions = compose.runtime.composableOf<@Composable RowScope.() -> Unit>(actions),
            colors = colors
        )
    }
}

/**
 * DatePickerKt: `b` is DatePicker(state, ...). R8 folded its one constant default mask into it,
 * so every slot after the state carries a placeholder and takes the real default.
 */
object w2_2 {
    @JvmStatic
    fun b(
        state: DatePickerState,
        modifier: Modifier?,
        dateFormatter: Any?,
        colors: Any?,
        title: Any?,
        headline: Any?,
        showModeToggle: Boolean,
        focusRequester: Any?,
        composer: Composer,
        changed: Int
    ) = handOn(composer) {
        DatePicker(state)
    }
}

/**
 * SwitchKt: `a` is Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, ...);
 * R8 kept modifier, enabled and one later object slot, which every caller leaves to its default.
 */
object b7_2 {
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = handOn(composer) {
        Switch(
            checked,
            onCheckedChange,
            modifier = if (given(defaults, 2)) modifier ?: Modifier else Modifier,
            enabled = if (given(defaults, 4)) enabled else true
        )
    }
}

/** A material3 constant holder (identity unknown; Java reads v0.k_2.a). */
object k_2 {
    @JvmField
    val a: Float = 0f
}

/** A material3 shared default slot content (Java reads v0.y2_2.a): draws nothing. */
class y2_2 {
    fun a(argument: Any?, composer: Composer, changed: Int) {}

    companion object {
        @JvmField
        val a = y2_2()
    }
}

/**
 * DatePickerKt's statics, one of which R8 left read before DatePicker's month-tracking effect
 * (MultiBodySuspendLambda case 22): minimumSize = RecommendedSizeForAccessibility (48.dp).
 */
object Dimensions {
    val minimumSize: androidx.compose.ui.unit.Dp
        get() = androidx.compose.material3.RecommendedSizeForAccessibility
}

/*
 * Default component overrides (guess from the shapes of DispatchLambda kinds 26-27: an override
 * object composing its component from the override scope): NavigationBar and SingleRowTopAppBar.
 * material3 keeps them internal (DispatchLambda imports them under INVISIBLE_REFERENCE).
 */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias z2_2 = androidx.compose.material3.DefaultNavigationBarOverride

@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias f5_2 = androidx.compose.material3.NavigationBarOverrideScope

@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias e3_2 = androidx.compose.material3.DefaultSingleRowTopAppBarOverride

@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias u6_2 = androidx.compose.material3.SingleRowTopAppBarOverrideScope

/** DefaultNavigationBarOverride.NavigationBar(scope). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.material3.DefaultNavigationBarOverride.a(
    scope: androidx.compose.material3.NavigationBarOverrideScope,
    composer: Composer,
    changed: Int,
) = handOn(composer) { with(this) { scope.NavigationBar() } }

/** DefaultSingleRowTopAppBarOverride.SingleRowTopAppBar(scope). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
fun androidx.compose.material3.DefaultSingleRowTopAppBarOverride.a(
    scope: androidx.compose.material3.SingleRowTopAppBarOverrideScope,
    composer: Composer,
    changed: Int,
) = handOn(composer) { with(this) { scope.SingleRowTopAppBar() } }

/**
 * ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
 * colors, ...) (guess: the call carries no default mask; the values after label are the
 * placeholders of defaulted parameters, so they keep their defaults).
 */
object s0 {
    @JvmStatic
    fun b(
        selected: Boolean,
        onClick: () -> Unit,
        label: Any,
        modifier: Modifier?,
        enabled: Boolean,
        leadingIcon: Any?,
        trailingIcon: Any?,
        shape: Any?,
        colors: Any?,
        composer: Composer,
        changed: Int,
    ) = handOn(composer) {
        androidx.compose.material3.FilterChip(
            selected = selected,
            onClick = onClick,
            label = label as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
        )
    }
}

/** (identity unknown: a material3 holder its interactions are collected for) */
interface s3_2

/**
 * BadgeKt: `b` is BadgedBox(badge, modifier, content); R8 folded the default mask into it, so a
 * null modifier takes the default.
 */
object x_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(badge: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int) = handOn(composer) {
        androidx.compose.material3.BadgedBox(
            badge = compose.runtime.composableOf<@Composable androidx.compose.foundation.layout.BoxScope.() -> Unit>(badge),
            modifier = modifier ?: Modifier,
            content = compose.runtime.composableOf<@Composable androidx.compose.foundation.layout.BoxScope.() -> Unit>(content),
        )
    }
}

/**
 * (identity unknown: a material3 state holder with a job, tooltip- or sheet-like) c the job its
 * disposal cancels (app.core2.ActionRunnable), b() whether it shows, hide() what MultiActionLambda
 * kind 10 launches (app.ledger.SheetStateCoroutine) before clearing its visible flag.
 */
abstract class a8_2 {
    @JvmField
    var c: kotlinx.coroutines.Job? = null

    abstract fun b(): Boolean

    abstract suspend fun hide()
}
