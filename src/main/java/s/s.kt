/*
 * Shrunk names of package s: Compose foundation (androidx.compose.foundation) as the decompiled
 * code calls it. Each name points at the real library; a colour arrives as the packed Long of a
 * Color, and a `mask` is R8's default mask (a set bit means the caller left that parameter at its
 * default).
 */
package s

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias v0_2 = MutatePriority

/** Statics R8 merged from BackgroundKt, ClickableKt, ScrollKt and CanvasKt. */
object m_2 {
    /** background(color, shape). */
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush) with the default shape and alpha. */
    @JvmStatic
    fun e(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** clickable(enabled, onClickLabel, onClick) with defaults by mask (1 = enabled, 2 = label). */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** rememberScrollState() in the caller's composition. */
    @JvmStatic
    fun l(composer: Composer): ScrollState = composed(composer) { rememberScrollState() }

    /** verticalScroll(state) for a column (true), horizontalScroll(state) for a row (false). */
    @JvmStatic
    fun m(modifier: Modifier, state: ScrollState, isVertical: Boolean): Modifier =
        if (isVertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

    /** Canvas(modifier, onDraw) in the caller's composition. */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) {
        composed(composer) { Canvas(modifier, onDraw) }
    }
}

/** Runs a composable call with the caller's composer; its change flags never let it skip. */
@Suppress("UNCHECKED_CAST")
private fun <R> composed(composer: Composer, content: @Composable () -> R): R =
    (content as Any as (Composer, Int) -> R)(composer, 0)

/** IndicationKt's LocalIndication (Java reads s.n0_2.a). */
object n0_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.foundation.Indication> =
        androidx.compose.foundation.LocalIndication
}

/** DefaultDebugIndication, LocalIndication's default (Java reads s.b0_2.a); private to Kotlin callers. */
object b0_2 {
    @JvmField
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    val a: androidx.compose.foundation.Indication = androidx.compose.foundation.DefaultDebugIndication
}

/** ScrollState; Java files import it themselves. */
typealias l1_2 = androidx.compose.foundation.ScrollState

/** A foundation object built as a CompositionLocal default (identity unknown; holds nothing). */
class a1_2
