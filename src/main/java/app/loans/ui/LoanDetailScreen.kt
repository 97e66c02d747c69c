/*
 * Builds the body of a loan's detail screen from a LoanSummary, given inner padding, a composer
 * and flags, and returns Unit. Control runs top to bottom through nested layout blocks. First
 * comes a header that holds the top bar, the contact row and the progress of the amount paid. Then
 * comes a stats block with balance, installment and next due date, an optional overdue card, a
 * details section and the payments list. Every block opens with the same fixed call sequence and
 * is ended by a later comp.endNode(), and click handlers are kept between calls and rebuilt only
 * when the values they capture report a change.
 */
package app.loans.ui

import common.LoanProgressLambda
import app.ledger.AppState
import app.ledger.Formats
import app.ledger.UiComponents
import app.core.LoanStatus
import app.core.LoanSummary
import model.StopIndicatorLambda
import app.compose.NavStack
import theme.AppColors
import util.IdFormat
import v0.a6_2
import v0.f6_2
import v0.p7_2
import v0.t6_2
import y0.O
import y0.h
import y0.f
import y0.j
import y0.l
import y0.T
import b3.f
import v0.c
import v0.d
import v0.h
import v0.l
import v0.m
import v0.q
import v0.y
import t1.b
import t1.c
import y.a
import m1.c
import app.core.nextInstallment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.compose.ComposeLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier

/**
 * Carries what the screen body needs: the summary it renders and the navigator used by the back,
 * reference and contact actions. It also carries onAction and state for the loan action and
 * details section, and three boolean holders handed unchanged to the dialog button, the details
 * section and the payments card. It implements a three-argument function so it can be invoked with
 * padding, composer and flags.
 */
class LoanDetailScreen(
    val loan: LoanSummary,
    val navigator: NavStack,
    val onAction: (Any?) -> Unit,
    val state: AppState,
    val loanRef: String,
    val dialogState: MutableState<Boolean>,
    val expandedState: MutableState<Boolean>,
    val paymentsState: MutableState<Boolean>
) : (Any?, Any?, Any?) -> Any {
    /**
     * Casts its arguments to PaddingValues, Composer and Int, so arguments of other types throw
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(innerPadding: Any?, composer: Any?, flags: Any?): Any {
        val summary = this.loan
        val payments = summary.payments
        val loan = summary.loan
        val pad = innerPadding as PaddingValues
        val comp = composer as Composer
        var changed = flags as Int
        // When bits 1 and 2 of flags are both clear, they are filled from comp.changed(pad): 4 when it
        // returns true, else 2. For example, flags 0 with comp.changed true becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or (if (comp.changed(pad)) 4 else 2)
        }
        // The body runs unless bit 0 is clear and the bits under 0x13 equal exactly 18. Flags 18
        // therefore go straight to comp.skipToGroupEnd(), while 4 gives 0x13-bits of 0, which differ from 18,
        // so the body runs.
        if (comp.O(changed and 1, (changed and 0x13) != 18)) {
            val bottomPadding = pad.a()
            val modifierCompanion = Modifier
            val rootModifier = s.m_2.m(
                y.c_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7).c(y.f1_2.b),
                s.m_2.l(comp),
                true
            )
            val topArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val rootPolicy = y.r_2.a(topArrangement, startAlignment, comp, 0)
            val rootHash = comp.T.hashCode()
            val rootLocals = comp.currentCompositionLocalMap
            val rootMaterialized = m1.a_2.c(rootModifier, comp)
            val nodeFactory = m2.e_2.b
            // Opens the root column with the sequence every later block repeats: comp.startReusableNode(), then
            // comp.createNode(nodeFactory) when comp.inserting is true or comp.useNode() otherwise. After that come the
            // measure policy, locals, hash, applyHash and modifier setters, always in that order,
            // reusing the setter values read here.
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            val setMeasurePolicy = m2.e_2.e
            y0.q_2.A(setMeasurePolicy, rootPolicy, comp)
            val setLocals = m2.e_2.d
            y0.q_2.A(setLocals, rootLocals, comp)
            val setHash = m2.e_2.f
            y0.q_2.s(comp, rootHash, setHash)
            val applyHash = m2.e_2.g
            y0.q_2.w(comp, applyHash)
            val setModifier = m2.e_2.c
            y0.q_2.A(setModifier, rootMaterialized, comp)

            // Header card with gradient background
            val fullWidth = y.f1_2.c(modifierCompanion, 1.0f)
            val cornerLarge = 28f
            val zero = 0f
            val headerShape = q1.g_2.a(
                fullWidth,
                RoundedCornerShape(f0.b_2(zero), f0.b_2(zero), f0.b_2(cornerLarge), f0.b_2(cornerLarge))
            )
            val gradientColors = listOf(t1.q_2(AppColors.gradientStart), t1.q_2(AppColors.gradientEnd))
            val headerModifier = y.c_2.u(s.m_2.e(headerShape, t1.a0_2(gradientColors)), x2.f0_2(4))
            val spacing4 = 4f
            val headerPadded = y.c_2.q(headerModifier, spacing4, 0.0f, spacing4, 20f, 2)
            val headerPolicy = y.r_2.a(topArrangement, startAlignment, comp, 0)
            val headerHash = comp.T.hashCode()
            val headerLocals = comp.currentCompositionLocalMap
            val headerMaterialized = m1.a_2.c(headerPadded, comp)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            y0.q_2.A(setMeasurePolicy, headerPolicy, comp)
            y0.q_2.A(setLocals, headerLocals, comp)
            y0.q_2.s(comp, headerHash, setHash)
            y0.q_2.w(comp, applyHash)
            y0.q_2.A(setModifier, headerMaterialized, comp)

            // Top bar: back, title and actions
            val centerVertically = Alignment.CenterVertically
            val startArrangement = Arrangement.Start
            val topBarPolicy = y.b1_2.a(startArrangement, centerVertically, comp, 48)
            val topBarHash = comp.T.hashCode()
            val topBarLocals = comp.currentCompositionLocalMap
            val topBarMaterialized = m1.a_2.c(modifierCompanion, comp)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            y0.q_2.A(setMeasurePolicy, topBarPolicy, comp)
            y0.q_2.A(setLocals, topBarLocals, comp)
            y0.q_2.s(comp, topBarHash, setHash)
            y0.q_2.w(comp, applyHash)
            y0.q_2.A(setModifier, topBarMaterialized, comp)
            val navigator = this.navigator
            val navigatorChanged = comp.changedInstance(navigator)
            // The value from comp.rememberedValue() is reused as the back handler. It is replaced and passed to
            // comp.updateRememberedValue only when navigator reports a change or the value is still the empty
            // sentinel, so one navigator::back reference serves repeated calls.
            var backAction = comp.rememberedValue()
            val empty = Composer.Empty
            if (navigatorChanged || backAction === empty) {
                backAction = navigator::back
                comp.updateRememberedValue(backAction)
            }
            f6_2.g(backAction as () -> Unit, null, false, null, null, LoanDetailSingletons.backIcon, comp, 1572864, 62)
            // With IdFormat.shortId returning "7F3A", for example, the title reads "Préstamo
            // #7F3A".
            val title = "Préstamo #" + IdFormat.shortId(loan.id)
            val rowScope = y.d1_2.a
            val titleModifier = y.d1_2.a(rowScope, modifierCompanion, 1.0f)
            val white = Color.c
            p7_2.b(title, titleModifier, white, 0L, FontWeight.f, 0L, null, 0L, 0, false, 0, 0, null, comp, 1573248, 0, 262072)
            val onAction = this.onAction
            val onActionChanged = comp.changed(onAction)
            val state = this.state
            // Uses or rather than ||, so comp.changed and both comp.changedInstance checks always run. The loan action
            // is rebuilt when any of onAction, state or summary reports a change.
            val loanActionChanged = onActionChanged or comp.changedInstance(state) or comp.changedInstance(summary)
            var loanAction = comp.rememberedValue()
            if (loanActionChanged || loanAction === empty) {
                loanAction = LoanActionLambda(onAction, state, summary, 0)
                comp.updateRememberedValue(loanAction)
            }
            f6_2.g(loanAction as () -> Unit, null, false, null, null, LoanDetailSingletons.loanActionIcon, comp, 1572864, 62)
            // navigator is checked again instead of reusing navigatorChanged, because this handler
            // captures both navigator and loanRef, and either one changing must rebuild it.
            val navigatorChangedAgain = comp.changedInstance(navigator)
            val loanRef = this.loanRef
            val refActionChanged = navigatorChangedAgain or comp.changed(loanRef)
            var refAction = comp.rememberedValue()
            if (refActionChanged || refAction === empty) {
                refAction = NavigateWithRefLambda(navigator, loanRef, 2)
                comp.updateRememberedValue(refAction)
            }
            f6_2.g(refAction as () -> Unit, null, false, null, null, LoanDetailSingletons.refActionIcon, comp, 1572864, 62)
            val linkedAccount = state.linkedAccount
            val today = state.today
            // The dialog button appears only when the state has no linked account. Each branch
            // calls comp.startReplaceGroup with its own key and ends with comp.endReplaceGroup(), so both paths have the
            // same shape.
            if (linkedAccount != null) {
                comp.startReplaceGroup(-115497376)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-141856786)
                var showDialog = comp.rememberedValue()
                // This handler checks no inputs, so it is built once and keeps the dialogState it
                // first captured even if a later call passes a different holder.
                if (showDialog === empty) {
                    showDialog = a0.o_2(dialogState, 29)
                    comp.updateRememberedValue(showDialog)
                }
                f6_2.g(showDialog as () -> Unit, null, false, null, null, LoanDetailSingletons.dialogIcon, comp, 1572870, 62)
                comp.endReplaceGroup()
            }
            // Pairs with the top bar block opened above, ending it before the contact row starts.
            comp.endNode()

            // Contact row, clickable when the loan has a contact
            val contactRowBase = y.f1_2.c(modifierCompanion, 1.0f)
            val localShapes = t6_2.a
            val contactRowClipped = q1.g_2.a(contactRowBase, (comp.j(localShapes) as Shapes).c)
            // A null contact leaves the row rendered but passes false where the click handler is
            // enabled.
            val hasContact = summary.contact != null
            val openContactChanged = comp.changedInstance(navigator) or comp.changedInstance(summary)
            var openContact = comp.rememberedValue()
            // The contact handler is rebuilt when navigator or summary reports a change, because
            // it captures both.
            if (openContactChanged || openContact === empty) {
                openContact = ContactClickLambda(navigator, summary, 2)
                comp.updateRememberedValue(openContact)
            }
            val contactRowClickable = s.m_2.i(contactRowClipped, hasContact, null, openContact as () -> Unit, 14)
            val spacing12 = 12f
            val spacing6 = 6f
            val contactRowPadded = y.c_2.n(contactRowClickable, spacing12, spacing6)
            val contactRowPolicy = y.b1_2.a(startArrangement, centerVertically, comp, 48)
            val contactRowHash = comp.T.hashCode()
            val contactRowLocals = comp.currentCompositionLocalMap
            val contactRowMaterialized = m1.a_2.c(contactRowPadded, comp)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            y0.q_2.A(setMeasurePolicy, contactRowPolicy, comp)
            y0.q_2.A(setLocals, contactRowLocals, comp)
            y0.q_2.s(comp, contactRowHash, setHash)
            y0.q_2.w(comp, applyHash)
            y0.q_2.A(setModifier, contactRowMaterialized, comp)
            val name = summary.displayName()
            val primary = AppColors.primary
            val avatarBackground = t1.q_2(primary)
            val avatarForeground = t1.q_2(t1.w_2.d(4280096256L))
            UiComponents.avatar(name, 46f, Pair(avatarBackground, avatarForeground), comp, 432, 0)
            val textColumnModifier = y.c_2.q(
                y.d1_2.a(rowScope, modifierCompanion, 1.0f),
                spacing12, 0.0f, 0.0f, 0.0f, 14
            )
            val textColumnPolicy = y.r_2.a(topArrangement, startAlignment, comp, 0)
            val textColumnHash = comp.T.hashCode()
            val textColumnLocals = comp.currentCompositionLocalMap
            val textColumnMaterialized = m1.a_2.c(textColumnModifier, comp)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            y0.q_2.A(setMeasurePolicy, textColumnPolicy, comp)
            y0.q_2.A(setLocals, textColumnLocals, comp)
            y0.q_2.s(comp, textColumnHash, setHash)
            y0.q_2.w(comp, applyHash)
            y0.q_2.A(setModifier, textColumnMaterialized, comp)
            p7_2.b(summary.displayName(), null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, f6_2.p(comp).h, comp, 384, 0, 131066)
            // The subtitle joins the counterparty name, " · desde " and the formatted start date,
            // drawn in white at 0.8 alpha.
            p7_2.b(
                loan.counterparty.name + " · desde " + Formats.formatDate(loan.startDate), null, Color.b(0.8f, white), 0L,
                null, 0L, null, 0L, 0, false, 0, 0, f6_2.p(comp).l, comp, 384, 0, 131066
            )
            // Ends the text column; the status badge that follows still sits inside the contact
            // row, which the next comp.endNode() ends.
            comp.endNode()
            val status = summary.status
            // Only ATRASADO gets the separate badge color; every other status is drawn in white.
            UiComponents.statusBadge(status.label, if (status == LoanStatus.ATRASADO) t1.w_2.d(4294948011L) else white, comp, 0)
            comp.endNode()

            // Progress of the amount paid
            val spacing16 = 16f
            val spacing8 = 8f
            val progressModifier = y.c_2.n(modifierCompanion, spacing16, spacing8)
            // The column spaces its children by spacing6, and the row inside uses bottom alignment
            // so the paid and total texts share a baseline area.
            val progressPolicy = y.r_2.a(y.i_2.g(spacing6), startAlignment, comp, 6)
            val progressHash = comp.T.hashCode()
            val progressLocals = comp.currentCompositionLocalMap
            val progressMaterialized = m1.a_2.c(progressModifier, comp)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            y0.q_2.A(setMeasurePolicy, progressPolicy, comp)
            y0.q_2.A(setLocals, progressLocals, comp)
            y0.q_2.s(comp, progressHash, setHash)
            y0.q_2.w(comp, applyHash)
            y0.q_2.A(setModifier, progressMaterialized, comp)
            val bottomAlignment = Alignment.Top
            val amountsRowPolicy = y.b1_2.a(startArrangement, bottomAlignment, comp, 0)
            val amountsRowHash = comp.T.hashCode()
            val amountsRowLocals = comp.currentCompositionLocalMap
            val amountsRowMaterialized = m1.a_2.c(modifierCompanion, comp)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            y0.q_2.A(setMeasurePolicy, amountsRowPolicy, comp)
            y0.q_2.A(setLocals, amountsRowLocals, comp)
            y0.q_2.s(comp, amountsRowHash, setHash)
            y0.q_2.w(comp, applyHash)
            y0.q_2.A(setModifier, amountsRowMaterialized, comp)
            p7_2.b(
                "Pagado " + Formats.formatMoney(summary.amountPaid), y.d1_2.a(rowScope, modifierCompanion, 1.0f), Color.b(0.85f, white),
                0L, null, 0L, null, 0L, 0, false, 0, 0, f6_2.p(comp).m, comp, 384, 0, 131064
            )
            p7_2.b(
                "de " + Formats.formatMoney(summary.totalAmount), null, Color.b(0.85f, white), 0L, null, 0L, null,
                0L, 0, false, 0, 0, f6_2.p(comp).m, comp, 384, 0, 131066
            )
            comp.endNode()
            val progressChanged = comp.changedInstance(summary)
            var progress = comp.rememberedValue()
            // The progress supplier captures summary and is rebuilt only when summary reports a
            // change.
            if (progressChanged || progress === empty) {
                progress = LoanProgressLambda(summary, 9)
                comp.updateRememberedValue(progress)
            }
            val progressValue = progress as () -> Float
            val barModifier = q1.g_2.a(y.f1_2.d(y.f1_2.c(modifierCompanion, 1.0f), 10f), CircleShape)
            val trackColor = Color.b(0.2f, white)
            var stopIndicator = comp.rememberedValue()
            // The stop indicator captures nothing that changes, so it is created once and then
            // always reused.
            if (stopIndicator === empty) {
                stopIndicator = StopIndicatorLambda(16)
                comp.updateRememberedValue(stopIndicator)
            }
            a6_2.b(progressValue, barModifier, primary, trackColor, 0, 0.0f, stopIndicator as (Any?) -> Unit, comp, 1576320, 48)
            comp.endNode()
            // These two closings end the progress column and then the header card, which has
            // enclosed the top bar, contact row and progress since it opened.
            comp.endNode()

            // Balance, installment and next due date
            val statsModifier = y.c_2.m(modifierCompanion, spacing16)
            val statsPolicy = y.r_2.a(y.i_2.g(spacing12), startAlignment, comp, 6)
            val statsHash = comp.T.hashCode()
            val statsLocals = comp.currentCompositionLocalMap
            val statsMaterialized = m1.a_2.c(statsModifier, comp)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            y0.q_2.A(setMeasurePolicy, statsPolicy, comp)
            y0.q_2.A(setLocals, statsLocals, comp)
            y0.q_2.s(comp, statsHash, setHash)
            y0.q_2.w(comp, applyHash)
            y0.q_2.A(setModifier, statsMaterialized, comp)
            val statsRowPolicy = y.b1_2.a(y.i_2.g(spacing8), bottomAlignment, comp, 6)
            val statsRowHash = comp.T.hashCode()
            val statsRowLocals = comp.currentCompositionLocalMap
            val statsRowMaterialized = m1.a_2.c(modifierCompanion, comp)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            y0.q_2.A(setMeasurePolicy, statsRowPolicy, comp)
            y0.q_2.A(setLocals, statsRowLocals, comp)
            y0.q_2.s(comp, statsRowHash, setHash)
            y0.q_2.w(comp, applyHash)
            y0.q_2.A(setModifier, statsRowMaterialized, comp)
            LoanStats.statCell("Saldo", Formats.formatMoney(summary.balance), y.d1_2.a(rowScope, modifierCompanion, 1.0f), 0L, comp, 6, 8)
            LoanStats.statCell("Cuota", Formats.formatMoney(summary.installmentAmount), y.d1_2.a(rowScope, modifierCompanion, 1.0f), 0L, comp, 6, 8)
            val next = summary.nextInstallment
            val nextLabel: String
            // Without a next installment the cell shows a dash. A due date equal to today shows
            // "Hoy", and any other date is formatted with LoanStats.dateFormatter.
            if (next == null) {
                nextLabel = "—"
            } else {
                val due = next.dueDate
                nextLabel = if (due == today) "Hoy" else due.format(LoanStats.dateFormatter)
            }
            val nextModifier = y.d1_2.a(rowScope, modifierCompanion, 1.0f)
            val nextColor: Long
            // Due dates on or before today use the danger color. A date due yesterday compares
            // below zero and today compares equal, so both are danger, while tomorrow falls to the
            // theme color. A null next installment never gets danger.
            if (next != null && next.dueDate.compareTo(today) <= 0) {
                comp.startReplaceGroup(-78163809)
                comp.endReplaceGroup()
                nextColor = AppColors.danger
            } else {
                comp.startReplaceGroup(-78162590)
                nextColor = f6_2.o(comp).q
                comp.endReplaceGroup()
            }
            LoanStats.statCell("Próxima", nextLabel, nextModifier, nextColor, comp, 6, 0)
            // Ends the stats row; the overdue card, details section and payments that follow are
            // children of the stats column.
            comp.endNode()
            // The overdue card appears only for a strictly positive overdueAmount. Zero or a
            // negative amount shows nothing, yet still passes through comp.startReplaceGroup and the shared
            // comp.endReplaceGroup().
            if (summary.overdueAmount > 0L) {
                comp.startReplaceGroup(-1266476042)
                f6_2.d(
                    null, (comp.j(localShapes) as Shapes).d, f6_2.l(f6_2.o(comp).y, 0L, comp, 14), null,
                    g1.j_2.c(829247746, OverdueCardContent(summary, 1), comp), comp, 196608, 25
                )
            } else {
                comp.startReplaceGroup(-1282370579)
            }
            comp.endReplaceGroup()
            // The details section receives the same onAction, state, navigator and loanRef used by
            // the top bar handlers, plus expandedState.
            UiComponents.section(
                "Detalles", null,
                g1.j_2.c(-1802070643, LoanDetailsContent(summary, onAction, state, navigator, loanRef, expandedState), comp),
                comp, 390, 2
            )
            // The header count comes from payments.size: three payments give "Pagos (3)", and an
            // empty list gives "Pagos (0)" above the fixed empty card.
            UiComponents.sectionHeader("Pagos (${payments.size})", null, null, comp, 0, 6)
            if (payments.isEmpty()) {
                comp.startReplaceGroup(-1263989532)
                UiComponents.card(null, LoanDetailSingletons.emptyPayments, comp, 48)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-1263781925)
                // Only a non-empty list builds PaymentsContent, passing it the summary and
                // paymentsState.
                UiComponents.card(null, g1.j_2.c(1516188988, ComposeLambda(12, summary, this.paymentsState), comp), comp, 48)
                comp.endReplaceGroup()
            }
            // Ends the stats column, and the next call ends the root column, closing the first
            // blocks in reverse of their opening order.
            comp.endNode()
            comp.endNode()
        } else {
            // Reached when the flag check fails; none of the blocks above is opened on this path.
            comp.skipToGroupEnd()
        }
        return Unit
    }
}
