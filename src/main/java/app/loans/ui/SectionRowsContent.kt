/*
 * Emits one horizontal row per step, where each data item is a Triple of label, done flag and a
 * Pair used for the action. Each row is a layout node built by hand with a measure policy spaced
 * by 8 and centered vertically. The node holds a marker text, a weighted label text and, only at
 * the index equal to actionPositions, a text button whose click action is remembered per Pair.
 * Conditional parts sit in replaceable groups with distinct keys, so the composer can tell the
 * branches apart across recompositions.
 */
package app.loans.ui

import app.lambda.Action0
import app.lambda.Lambda3
import app.ledger.WhatsAppRow
import app.steps.StepAction
import compose.lambda.ComposableLambdas
import compose.layout.Arrangement
import compose.layout.RowLayout
import compose.layout.Weight
import compose.material.Buttons
import compose.material.ColorSchemes
import compose.material.SubscriptionCardStyles
import compose.material.Texts
import compose.node.NodeSetters
import compose.runtime.RuntimeFunctions
import compose.ui.ModifierMaterializer
import compose.util.Preconditions
import compose.runtime.shouldExecute
import compose.runtime.end
import compose.runtime.currentValueOf
import androidx.compose.ui.graphics.Color
import compose.material.onSurface
import y0.T
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * Numbered step rows; the row at [actionPositions] also shows its action button.
 */
class SectionRowsContent(
    val actionPositions: Int,
    val data: List<*>,
) : Lambda3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Items that are not a Triple of String, Boolean and Pair fail the casts; an empty
            // list emits nothing.
            data.forEachIndexed { index, item ->
                val triple = item as Triple<*, *, *>
                val label = triple.first as String
                val done = triple.second as Boolean
                val action = triple.third as Pair<*, *>
                val verticalAlignment = Alignment.CenterVertically
                val measurePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(8), verticalAlignment, composer, 54)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = ModifierMaterializer.materialize(Modifier, composer)
                val factory = NodeSetters.Constructor
                // Row layout node
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.set(NodeSetters.SetMeasurePolicy, measurePolicy, composer)
                RuntimeFunctions.set(NodeSetters.SetCompositionLocalMap, localMap, composer)
                RuntimeFunctions.setCompositeKeyHash(composer, compositeKeyHash, NodeSetters.SetCompositeKeyHash)
                RuntimeFunctions.reconcile(composer, NodeSetters.ReconcileNode)
                RuntimeFunctions.set(NodeSetters.SetModifier, modifier, composer)
                // Finished steps show a check mark and the rest show their 1-based position, so an
                // unfinished third item shows 3.
                val marker = if (done) "\u2713" else (index + 1).toString()
                val fontWeight = FontWeight.Normal
                val colorScheme = ColorSchemes.LocalColorScheme
                Texts.text(
                    marker, null, (composer.currentValueOf(colorScheme) as ColorScheme).primary, 0L, fontWeight,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074,
                )
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The label gets weight 1 with fill, so it takes the width left after the marker
                // and any button.
                val weight = Weight(1.0f, true)
                val style = (composer.currentValueOf(SubscriptionCardStyles.LocalSubscriptionCardStyle)
                    as Typography).onSurface
                val color: Color
                // Each colour branch opens its own group key and the shared end(false) closes
                // whichever one opened, so toggling done swaps groups instead of mixing their
                // slots.
                if (done) {
                    composer.startReplaceableGroup(1288409287)
                    color = (composer.currentValueOf(colorScheme) as ColorScheme).secondary
                } else {
                    composer.startReplaceableGroup(1288410816)
                    color = (composer.currentValueOf(colorScheme) as ColorScheme).tertiary
                }
                composer.end(false)
                Texts.text(
                    label, weight, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064,
                )
                // At most one index matches actionPositions; a value outside the data range shows
                // no button. The else branch opens an empty group so both paths give the following
                // end(false) one group to close.
                if (index == actionPositions) {
                    composer.startReplaceableGroup(1288412307)
                    // The click action is rebuilt only when the Pair changes; otherwise the
                    // remembered instance goes to the button again.
                    val invalid = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = StepAction(action, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.textButton(
                        onClick as Action0, null, false, null, null, null, null, null,
                        ComposableLambdas.rememberComposableLambda(1547885890, WhatsAppRow(action, 4), composer),
                        composer, 805306368, 510,
                    )
                } else {
                    composer.startReplaceableGroup(1274654091)
                }
                composer.end(false)
                composer.end(true)
            }
        } else {
            composer.skipCurrentGroup()
        }
        return Unit
    }
}
