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

/** A foundation object built as a CompositionLocal default (identity unknown; holds nothing). */
class a1_2

/** FocusableNode, the node of Modifier.focusable. */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias f0_2 = androidx.compose.foundation.FocusableNode

/** FocusableNode.focusTargetNode (private, so read by its real name through reflection). */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
val androidx.compose.foundation.FocusableNode.C: androidx.compose.ui.focus.FocusTargetModifierNode
    get() = androidx.compose.foundation.FocusableNode::class.java.getDeclaredField("focusTargetNode")
        .apply { isAccessible = true }.get(this) as androidx.compose.ui.focus.FocusTargetModifierNode

/** MutatorMutex.mutateWith(receiver, priority, block), as DefaultScrollableState.scroll runs it. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun y0_2(
    priority: androidx.compose.foundation.MutatePriority,
    mutex: androidx.compose.foundation.MutatorMutex,
    block: Any?,
    receiver: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
    mutex.mutateWith(receiver, priority, block as suspend Any?.() -> Any?)
}

// Overscroll (app.query.MultiTask kind 28: ScrollingContainerNode's attachOverscrollNodeIfNeeded reads)

private fun scrollingContainerField(node: Any, name: String) =
    node.javaClass.getDeclaredField(name).apply { isAccessible = true }

var androidx.compose.ui.node.CompositionLocalConsumerModifierNode.G: androidx.compose.foundation.OverscrollFactory?
    get() = scrollingContainerField(this, "localOverscrollFactory").get(this) as androidx.compose.foundation.OverscrollFactory?
    set(value) = scrollingContainerField(this, "localOverscrollFactory").set(this, value)

var androidx.compose.ui.node.CompositionLocalConsumerModifierNode.H: androidx.compose.foundation.OverscrollEffect?
    get() = scrollingContainerField(this, "localOverscrollFactoryCreatedOverscrollEffect").get(this) as androidx.compose.foundation.OverscrollEffect?
    set(value) = scrollingContainerField(this, "localOverscrollFactoryCreatedOverscrollEffect").set(this, value)

/** OverscrollKt: a = LocalOverscrollFactory. */
object c1_2 {
    @JvmField
    val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.foundation.OverscrollFactory?> =
        androidx.compose.foundation.LocalOverscrollFactory
}

private fun androidx.compose.foundation.OverscrollFactory.factoryField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val androidx.compose.foundation.OverscrollFactory.a: android.content.Context get() = factoryField("context") as android.content.Context
val androidx.compose.foundation.OverscrollFactory.b: androidx.compose.ui.unit.Density get() = factoryField("density") as androidx.compose.ui.unit.Density
val androidx.compose.foundation.OverscrollFactory.c: Long get() = factoryField("glowColor") as Long
val androidx.compose.foundation.OverscrollFactory.d: androidx.compose.foundation.layout.PaddingValues
    get() = factoryField("glowDrawPadding") as androidx.compose.foundation.layout.PaddingValues

/** AndroidEdgeEffectOverscrollEffect(context, density, glowColor, glowDrawPadding), the factory's createOverscrollEffect(). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
fun h_2(
    context: android.content.Context,
    density: androidx.compose.ui.unit.Density,
    glowColor: Long,
    glowDrawPadding: androidx.compose.foundation.layout.PaddingValues,
): androidx.compose.foundation.OverscrollEffect =
    androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect(context, density, Color(glowColor.toULong()), glowDrawPadding)

/* AbstractClickableNode (the clickable modifier's node) as its focus-change callback reads it. */

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
typealias x_2 = androidx.compose.foundation.AbstractClickableNode

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
private fun clickableField(name: String): java.lang.reflect.Field =
    androidx.compose.foundation.AbstractClickableNode::class.java.getDeclaredField(name).apply { isAccessible = true }

/** AbstractClickableNode.currentKeyPressInteractions (private; read by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.foundation.AbstractClickableNode.J: androidx.collection.MutableLongObjectMap<androidx.compose.foundation.interaction.PressInteraction.Press>
    get() = clickableField("currentKeyPressInteractions").get(this) as androidx.collection.MutableLongObjectMap<androidx.compose.foundation.interaction.PressInteraction.Press>

/** AbstractClickableNode.interactionSource (private; read by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
val androidx.compose.foundation.AbstractClickableNode.x: androidx.compose.foundation.interaction.MutableInteractionSource?
    get() = clickableField("interactionSource").get(this) as androidx.compose.foundation.interaction.MutableInteractionSource?

/** AbstractClickableNode.pressInteraction (private; by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
var androidx.compose.foundation.AbstractClickableNode.L: androidx.compose.foundation.interaction.PressInteraction.Press?
    get() = clickableField("pressInteraction").get(this) as androidx.compose.foundation.interaction.PressInteraction.Press?
    set(value) = clickableField("pressInteraction").set(this, value)

/** AbstractClickableNode.initializeIndicationAndInteractionSourceIfNeeded() (private; by reflection). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun androidx.compose.foundation.AbstractClickableNode.N0() {
    androidx.compose.foundation.AbstractClickableNode::class.java
        .getDeclaredMethod("initializeIndicationAndInteractionSourceIfNeeded")
        .apply { isAccessible = true }.invoke(this)
}

/** LongObjectMap.values, the value slots. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val androidx.collection.LongObjectMap<*>.c: Array<Any?>
    get() = this.values

/** LongObjectMap.metadata: one Long word per eight slots. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val androidx.collection.LongObjectMap<*>.a: LongArray
    get() = metadata

/** MutableLongObjectMap.clear(). */
fun androidx.collection.MutableLongObjectMap<*>.a() = clear()

/**
 * R8 suspend-lambda group of AbstractClickableNode's focus change (kinds 0 and 1: a pending key
 * press, then the pointer press): emits PressInteraction.Cancel([press]) to [node]'s interaction
 * source.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNUSED_PARAMETER")
fun d_2(
    node: Any,
    press: androidx.compose.foundation.interaction.PressInteraction.Press,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    (node as androidx.compose.foundation.AbstractClickableNode).x?.emit(androidx.compose.foundation.interaction.PressInteraction.Cancel(press))
}
