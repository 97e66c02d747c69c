/*
 * Draws one of three composable blocks for a loan summary, picked by frameID. Frame 0 is a padded
 * column with a summary line, a shaded header row and a lazy list of installment rows. Frame 1 is
 * a row with a date icon, the formatted date and the amount, and the last frame shows the client
 * name with the balance and next installment. Every layout node follows the same sequence: build
 * the measure policy, read the key hash and local map, and materialize the modifier. It then
 * starts a reusable node, creates or reuses it, sets policy, locals, key hash and modifier, emits
 * children and ends the node. The changed flags in p3 let the composer skip a block whose inputs
 * did not change.
 */
@file:Suppress("OPT_IN_USAGE_ERROR")
package app.loans.ui

import checks.Preconditions
import components.DetailRows
import app.ledger.FormatUtils
import foundation.Backgrounds
import icons.LoanIcons
import layout.ColumnPolicies
import layout.Paddings
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Sizes
import layout.WeightElement
import lazylist.LazyLists
import material.ColorSchemes
import material.Texts
import material.TypeScales
import material.VectorIcon
import app.core.LoanSummary
import modifiers.BaseModifier
import modifiers.ComposedModifiers
import nodes.NodeSetters
import runtime.NodeUpdates
import strings.StringParts
import theme.AppColors
import java.util.Locale
import runtime.shouldExecute
import runtime.end
import runtime.currentLocalMap
import runtime.compositeKeyHash
import material.fill
import material.onFill
import material.body
import material.heading
import app.core.nextInstallment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import app.ledger.ListItemsBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight

// ── Cuotas ──────────────────────────────────────────────────────────────
/**
 * Content blocks showing a loan summary, selected by [frameID]: the installment table,
 * the date and amount row, and the balance section.
 */
public class InstallmentContent(
    @JvmField public val installment: LoanSummary,
    @JvmField public val frameID: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the content padding for frame 0 and is not read by the other frames; p2 is the
     * composer and p3 the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (frameID) {
            0 -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller's flags leave the padding's change state open, it is resolved
                // here. The flag is 4 if the composer sees a different padding than last time and
                // 2 if it is the same, so the skip test below has a definite answer.
                if (changed and 6 == 0) changed = changed or if (composer.changed(contentPadding)) 4 else 2
                // Skipping happens only when shouldExecute reports unchanged inputs and allows
                // skipping; otherwise the whole column is emitted again.
                if (composer.shouldExecute(changed and 1, changed and 19 != 18)) {
                    val modifier = BaseModifier.INSTANCE
                    val paddedModifier = Paddings.withPadding(modifier, contentPadding)
                    val fillWidth = Sizes.fillWidthElement
                    val columnModifier = paddedModifier.then(fillWidth)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compositeKeyHash.hashCode()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = ComposedModifiers.materialize(columnModifier, composer)
                    val factory = NodeSetters.factory
                    // A node must be started before it is created or reused, and the setters below
                    // act on the current node, so this order is required. inserting is true on
                    // first composition, when no node exists to reuse.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdates.set(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdates.set(setLocalMap, columnLocalMap, composer)
                    val keyHashSetter = NodeSetters.keyHashSetter
                    NodeUpdates.updateKeyHash(composer, columnHash, keyHashSetter)
                    val keyHashApplier = NodeSetters.keyHashApplier
                    NodeUpdates.applyKeyHash(composer, keyHashApplier)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(setModifier, columnMaterialized, composer)
                    val installment = this.installment
                    // The summary line joins the client name, the formatted total due, the
                    // installment count and the lowercased frequency label. Locale.ROOT keeps the
                    // lowercasing independent of the device language.
                    val s = "${installment.clientName} · ${FormatUtils.formatMoney(installment.totalDue)} en ${installment.loan.installments} cuotas (${installment.loan.frequency.label.lowercase(Locale.ROOT)})"
                    val spacing = 12f
                    Texts.text(
                        s, Paddings.paddingAll(modifier, spacing), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypeScales.current) as Typography).body, composer, 48, 0, 131068,
                    )
                    val fullWidth = Sizes.fillWidth(modifier, 1.0f)
                    val colorLocal = ColorSchemes.current
                    // The header row spans the full width, is filled with the scheme's fill color
                    // on a rectangle and is padded by 12 and 8.
                    val headerModifier = Paddings.paddingSymmetric(
                        Backgrounds.background(fullWidth, (composer.consume(colorLocal) as ColorScheme).fill, RectangleShape),
                        spacing,
                        8f,
                    )
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowHash = composer.compositeKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowMaterialized = ComposedModifiers.materialize(headerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setMeasurePolicy, rowPolicy, composer)
                    NodeUpdates.set(setLocalMap, rowLocalMap, composer)
                    NodeUpdates.updateKeyHash(composer, rowHash, keyHashSetter)
                    NodeUpdates.applyKeyHash(composer, keyHashApplier)
                    NodeUpdates.set(setModifier, rowMaterialized, composer)
                    val headerColor = (composer.consume(colorLocal) as ColorScheme).onFill
                    // The number column has a fixed width of 36, and the other three share the
                    // remaining width by weights 1, 1 and 1.1. With 310 left they get 100, 100 and
                    // 110.
                    val numberModifier = Sizes.width(36f)
                    val headerWeight = FontWeight.SemiBold
                    Texts.text(
                        "Nº", numberModifier, headerColor, 0L, headerWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572918, 0, 262072,
                    )
                    val rowScope = RowScopeImpl.INSTANCE
                    Texts.text(
                        "Fecha", RowScopeImpl.weight(rowScope, modifier, 1.0f), headerColor, 0L, headerWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572870, 0, 262072,
                    )
                    Texts.text(
                        "Monto", RowScopeImpl.weight(rowScope, modifier, 1.0f), headerColor, 0L, headerWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572870, 0, 262072,
                    )
                    Texts.text(
                        "Estado", RowScopeImpl.weight(rowScope, modifier, 1.1f), headerColor, 0L, headerWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572870, 0, 262072,
                    )
                    // Closes the header row node so the lazy list below becomes the column's next
                    // child, not a child of the row.
                    composer.end(true)
                    // The row builder is kept across recompositions and rebuilt only when a
                    // different summary instance arrives or nothing is remembered yet, so the list
                    // does not receive a new content builder on every pass.
                    val loanChanged = composer.changedInstance(installment)
                    var rows = composer.rememberedValue()
                    if (loanChanged || rows === Composer.Empty) {
                        rows = ListItemsBuilder(installment, 1)
                        composer.updateRememberedValue(rows)
                    }
                    // The remembered LoanListItems instance serves as the list's content builder.
                    LazyLists.column(
                        fillWidth, null, null, null, null, null, false, null, rows as Function1<Any?, Unit>,
                        composer, 6, 510,
                    )
                    // Closes the outer column opened at the start of this frame.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Frames 1 and 2 do not read p1, so only the composer's own skip test decides.
                if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
                    // The row fills the width with padding 14, and its children are centered
                    // vertically.
                    val modifier = Paddings.paddingAll(Sizes.fillWidth(BaseModifier.INSTANCE, 1.0f), 14f)
                    val verticalCenter = Alignment.CenterVertically
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, verticalCenter, composer, 48)
                    val rowHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, rowPolicy, composer)
                    NodeUpdates.set(NodeSetters.setLocalMap, localMap, composer)
                    NodeUpdates.updateKeyHash(composer, rowHash, NodeSetters.keyHashSetter)
                    NodeUpdates.applyKeyHash(composer, NodeSetters.keyHashApplier)
                    NodeUpdates.set(NodeSetters.setModifier, materialized, composer)
                    val leadingIcon = LoanIcons.dateIcon()
                    val accent = AppColors.accent
                    // The date icon is tinted with the accent color, which the date and amount
                    // texts below also use.
                    VectorIcon.show(leadingIcon, null, null, accent, composer, 3120, 4)
                    val installment = this.installment
                    val date = FormatUtils.formatDate(installment.date)
                    // A layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The date text takes weight 1 plus extra padding of 10, so it fills all space
                    // left after the icon and the amount and pushes the amount to the row's end.
                    Texts.text(
                        date, Paddings.paddingSides(WeightElement(1.0f, true), 10f, 0.0f, 0.0f, 0.0f, 14), accent, 0L,
                        FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262072,
                    )
                    Texts.text(
                        FormatUtils.formatMoney(installment.amount), null, accent, 0L, FontWeight.Bold, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1573248, 0, 262074,
                    )
                    // Ends the row node opened for this frame.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
                    val installment = this.installment
                    Texts.text(
                        installment.clientName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(TypeScales.current) as Typography).heading, composer, 0, 0, 131070,
                    )
                    // The balance row always appears, while the next installment row depends on
                    // nextInstallment.
                    DetailRows.infoRow("Saldo del préstamo", FormatUtils.formatMoney(installment.balance), 0L, false, composer, 6, 12)
                    val next = installment.nextInstallment
                    // Each branch opens a replace group with its own key. When nextInstallment
                    // switches between null and a value, the composer then replaces that group's
                    // content instead of matching it against the other branch. The null branch
                    // emits nothing inside its group.
                    if (next == null) {
                        composer.startReplaceGroup(1136654699)
                    } else {
                        composer.startReplaceGroup(1136654700)
                        // The label is built from the next installment's number and the loan's
                        // total installment count, and the value is that installment's amount.
                        DetailRows.infoRow(
                            StringParts.concat("Cuota ", next.number, installment.loan.installments, " de "),
                            FormatUtils.formatMoney(next.amount()),
                            0L,
                            false,
                            composer,
                            0,
                            12,
                        )
                    }
                    // Closes whichever replace group was opened above.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
