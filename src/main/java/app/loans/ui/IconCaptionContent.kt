/*
 * Holds two unrelated Lambda3 bodies selected by variant, with subject, detail and flag reused by
 * both. Variant 0 emits a full-width padded column holding an icon, a 4 spacer and a
 * caption-styled label, and the icon is tinted primary or secondary by flag. The other variant
 * builds a scrollable modifier for a text field scroller position. It remembers a delta callback,
 * a DefaultScrollableState driven by that callback, and a wrapper pairing the state with the
 * position, then returns the modifier instead of Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")
package app.loans.ui

import app.lambda.Lambda1
import app.lambda.Lambda3
import compose.gestures.DefaultScrollableState
import compose.gestures.Scrollables
import compose.layout.Arrangement
import compose.layout.ColumnLayout
import compose.layout.LayoutFunctions
import compose.layout.SizeModifiers
import compose.lazy.ScrollerLambda
import compose.material.ColorSchemes
import compose.material.IconViews
import compose.material.SubscriptionCardStyles
import compose.material.Texts
import compose.node.NodeSetters
import compose.platform.CompositionLocals
import compose.runtime.RuntimeFunctions
import compose.textfield.DeltaCallback
import compose.textfield.ScrollerScrollableState
import compose.ui.ModifierMaterializer
import compose.runtime.shouldExecute
import compose.runtime.end
import compose.runtime.currentValueOf
import androidx.compose.ui.graphics.Color
import compose.material.caption
import compose.textfield.value
import compose.textfield.floatValue
import compose.runtime.currentCompositionLocalMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.LayoutDirection

/**
 * Variant 0 emits an icon above a label; any other variant builds the scrollable
 * modifier for a text field scroller position.
 */
class IconCaptionContent(
    val variant: Int,
    val subject: Any?,
    val detail: Any?,
    val flag: Boolean,
) : Lambda3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (variant) {
            0 -> {
                val icon = subject as ImageVector
                val label = detail as String
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Modifier
                    // The column fills the parent's width before padding is applied, so the
                    // centered icon and label are centered across the whole width.
                    val padded = LayoutFunctions.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 12, 1)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val measurePolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeSetters.Constructor
                    // Column layout node
                    composer.startReusableNode()
                    // The column node is created only while inserting and reused otherwise.
                    // end(true) after the label closes it, so everything emitted in between
                    // becomes its child.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.set(NodeSetters.SetMeasurePolicy, measurePolicy, composer)
                    RuntimeFunctions.set(NodeSetters.SetCompositionLocalMap, localMap, composer)
                    RuntimeFunctions.setCompositeKeyHash(composer, compositeKeyHash, NodeSetters.SetCompositeKeyHash)
                    RuntimeFunctions.reconcile(composer, NodeSetters.ReconcileNode)
                    RuntimeFunctions.set(NodeSetters.SetModifier, materialized, composer)
                    val tint: Color
                    // The two tint branches use different group keys and share the end(false)
                    // below, so changing flag replaces the group instead of reusing the other
                    // branch's slots.
                    if (flag) {
                        composer.startReplaceableGroup(1012713648)
                        tint = (composer.currentValueOf(ColorSchemes.LocalColorScheme) as ColorScheme).primary
                    } else {
                        composer.startReplaceableGroup(1012714905)
                        tint = (composer.currentValueOf(ColorSchemes.LocalColorScheme) as ColorScheme).secondary
                    }
                    composer.end(false)
                    IconViews.icon(icon, null, null, tint, composer, 48, 4)
                    LayoutFunctions.spacer(SizeModifiers.height(modifier, 4), composer)
                    Texts.text(
                        label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.currentValueOf(SubscriptionCardStyles.LocalSubscriptionCardStyle)
                            as Typography).caption,
                        composer, 0, 0, 131070,
                    )
                    composer.end(true)
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
            else -> {
                val position = subject as TextFieldScrollerPosition
                val orientationState = position.orientation
                val interactionSource = detail as MutableInteractionSource
                val composer = p2 as Composer
                // This variant takes the composer but no changed flags and never skips. It always
                // opens its own group and closes it before returning the modifier.
                composer.startReplaceableGroup(-2137546592)
                val layoutDirection = composer.currentValueOf(CompositionLocals.LocalLayoutDirection)
                val isRtl = layoutDirection == LayoutDirection.Rtl
                // reverseDirection is false only for a horizontal scroller in right-to-left
                // layout. A vertical field is reversed in either direction, and so is a horizontal
                // one in left-to-right.
                val reverseDirection = (orientationState.value as Orientation) == Orientation.Vertical || !isRtl
                val invalid = composer.changed(position)
                // The three remembered values are read from consecutive slots in a fixed order, so
                // adding another remember between them would shift which slot each read returns.
                var onDelta = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onDelta === empty) {
                    onDelta = ScrollerLambda(position, 18)
                    composer.updateRememberedValue(onDelta)
                }
                // Wrapping the callback in an updated state lets the scrollable state, which is
                // created once below, still call the latest callback after the position changes.
                val onDeltaState = RuntimeFunctions.rememberUpdatedState(onDelta as Lambda1, composer)
                var remembered = composer.rememberedValue()
                // The scrollable state is created only on first composition and never rebuilt,
                // unlike the callback and the wrapper.
                if (remembered === empty) {
                    val created = DefaultScrollableState(DeltaCallback(onDeltaState, 4))
                    composer.updateRememberedValue(created)
                    remembered = created
                }
                val scrollableState = remembered as ScrollableState
                // The wrapper is rebuilt whenever the scrollable state or the position differs, so
                // it always pairs the current two.
                val stateInvalid = composer.changed(scrollableState) or composer.changed(position)
                var wrapped = composer.rememberedValue()
                if (stateInvalid || wrapped === empty) {
                    wrapped = ScrollerScrollableState(scrollableState, position)
                    composer.updateRememberedValue(wrapped)
                }
                // Scrolling is only enabled when allowed and there is something to scroll.
                val result = Scrollables.scrollable(
                    wrapped as ScrollerScrollableState,
                    orientationState.value as Orientation,
                    flag && position.maximum.floatValue() != 0.0f,
                    reverseDirection,
                    interactionSource,
                )
                // The group closes after the modifier is built. With flag true and a maximum of 0,
                // the modifier is still returned but scrolling stays disabled.
                composer.end(false)
                result
            }
        }
    }
}
