/*
 * Renders the loan form body as a callable that takes a padding value, the composer and a change
 * mask, and reads and writes the MutableState states given to the constructor. When the app state has
 * clients, it lays out, top to bottom: the client picker, the amount field, rate-type chips with a
 * hint, the rate and installment fields, frequency chips, an optional Sunday switch, the date,
 * notes, a computed summary card, an edit warning and the save button. Otherwise it shows one card
 * built from EmptyStateContent. The nullable amount, rate and installments properties hold numeric
 * values next to the text states, and a null one both enables that field's error text and hides
 * the summary. Each callback is kept through composer.rememberedValue and composer.updateRememberedValue and rebuilt only under the
 * conditions checked beside it.
 */
@file:Suppress("UNCHECKED_CAST")

package app.loans.ui

import app.calc.LoanCalculator
import app.common.OptionLabel
import app.compose.NavStack
import app.core.Loan
import app.core.LoanSummary
import app.core.PaymentFrequency
import app.core.RateType
import app.ledger.AppState
import app.ledger.UiComponentsKt
import java.time.LocalDate
import v0.b7_2
import v0.f6_2
import v0.g8_2
import v0.p7_2
import y0.O
import y0.f
import y0.d
import y0.j
import y0.l
import y0.T
import v0.l
import v0.m
import v0.s
import m1.c
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.ComposeLambda
import app.coroutines.DispatchCallable
import app.ledger.LoanViewModel
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

/** Content of the loan form: client picker, amounts, rate type, frequency, date, notes and summary. */
class LoanFormScreen(
    val loan: AppState,
    val amount: kotlin.Long?,
    val rate: kotlin.Double?,
    val installments: kotlin.Int?,
    val loanToEdit: Loan?,
    val draft: LoanSummary?,
    val actions: LoanViewModel?,
    val navigation: NavStack?,
    val concept: MutableState<kotlin.String?>,
    val menuExpanded: MutableState<kotlin.Boolean>,
    val showErrors: MutableState<kotlin.Boolean>,
    val amountText: MutableState<kotlin.String>,
    val interestType: MutableState<RateType>,
    val rateText: MutableState<kotlin.String>,
    val installmentsText: MutableState<kotlin.String>,
    val paymentFrequency: MutableState<PaymentFrequency>,
    val skipSundays: MutableState<kotlin.Boolean>,
    val startDate: MutableState<LocalDate>,
    val notes: MutableState<kotlin.String>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pad = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        val rowAlignment = Alignment.Top
        // When bits 1–2 (mask 6) of changed are zero, they are filled from composer.changed(pad): 4 if
        // it returns true, else 2. Starting from changed = 0, a true result gives changed = 4.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(pad)) 4 else 2
        }
        // The body runs only when composer.O returns true for these arguments. With changed = 18,
        // changed and 0x13 is 18, so the second argument is false and the first is 0. With changed
        // = 4 the masked value is 4, so the second argument is true.
        if (composer.O(changed and 1, (changed and 0x13) != 18)) {
            val modifier = Modifier
            // pad is applied here to the outer column, whose children columnPolicy spaces 8 apart.
            val columnModifier = y.c_2.m(
                s.m_2.m(y.c_2.l(modifier, pad).c(y.f1_2.b), s.m_2.l(composer), true),
                12,
            )
            val spacing = 8f
            val columnPolicy = y.r_2.a(y.i_2.g(spacing), Alignment.Start, composer, 6)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = m1.a_2.c(columnModifier, composer)
            val nodeFactory = m2.e_2.b
            // Every nested layout in this method opens with the same sequence. First composer.startReusableNode(),
            // then composer.createNode(nodeFactory) when composer.inserting is true or composer.useNode() otherwise,
            // then policy, locals, key, key update and modifier applied through y0.q_2 in this
            // fixed order. The rate-type row, fields row, frequency row and Sunday row repeat it,
            // so a change to one copy must be matched in the others.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = m2.e_2.e
            y0.q_2.A(setPolicy, columnPolicy, composer)
            val setLocals = m2.e_2.d
            y0.q_2.A(setLocals, localMap, composer)
            val setKey = m2.e_2.f
            y0.q_2.s(composer, compositeKey, setKey)
            val keyUpdate = m2.e_2.g
            y0.q_2.w(composer, keyUpdate)
            val setModifier = m2.e_2.c
            y0.q_2.A(setModifier, materializedModifier, composer)
            composer.startReplaceGroup(767297229)
            val appState = this.loan
            // With no clients, the whole form is replaced by the empty-state card in the else
            // branch, so nothing below reads concept or the text states.
            val hasNoClients = appState.clients.isEmpty()
            val nav = this.navigation
            if (!hasNoClients) {
                composer.startReplaceGroup(738697992)
                composer.endReplaceGroup()
                val selectedId = concept.value
                // findClient is called only when concept holds an id. A null id leaves
                // selectedClient null for the picker content, which also receives showErrors.
                val selectedClient = if (selectedId != null) appState.findClient(selectedId) else null
                // Callback caching works like this: composer.rememberedValue() is compared with Composer.Empty, and
                // only on a match is a new callback built and passed to composer.updateRememberedValue; otherwise the
                // returned object is cast and reused. The text-field setters below use the same
                // pattern, with that match as their only rebuild condition.
                var toggleMenu = composer.rememberedValue()
                val emptySlot = Composer.Empty
                if (toggleMenu === emptySlot) {
                    toggleMenu = StateAction(menuExpanded, 1)
                    composer.updateRememberedValue(toggleMenu)
                }
                f6_2.i(
                    toggleMenu as () -> Unit, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                    g1.j_2.c(-1506705496, ComposeLambda(13, selectedClient, showErrors), composer),
                    composer, 805306422, 508,
                )
                val amountValue = amountText.value
                var onAmountChange = composer.rememberedValue()
                if (onAmountChange === emptySlot) {
                    onAmountChange = StateSetter(amountText, 19)
                    composer.updateRememberedValue(onAmountChange)
                }
                val showErrorsNow = showErrors.value
                val loanAmount = this.amount
                // The error text needs both conditions: while showErrors is false, a null amount
                // shows no message.
                UiComponentsKt.formTextField(
                    "Monto prestado", amountValue, onAmountChange as (String) -> Unit, null, 9,
                    if (showErrorsNow && loanAmount == null) "Ingres\u00e1 un monto" else null, false, null,
                    composer, 24966, 200,
                )
                p7_2.b(
                    "Tipo de inter\u00e9s", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(g8_2.a) as Typography).m, composer, 6, 0, 131070,
                )
                // Chip rows use 6 between items, while the outer column and the rate/installments
                // row use spacing of 8.
                val smallSpacing = 6f
                val rateTypePolicy = y.b1_2.a(y.i_2.g(smallSpacing), rowAlignment, composer, 6)
                val rateTypeKey = composer.T.hashCode()
                val rateTypeLocals = composer.currentCompositionLocalMap
                val rateTypeModifier = m1.a_2.c(modifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                y0.q_2.A(setPolicy, rateTypePolicy, composer)
                y0.q_2.A(setLocals, rateTypeLocals, composer)
                y0.q_2.s(composer, rateTypeKey, setKey)
                y0.q_2.w(composer, keyUpdate)
                y0.q_2.A(setModifier, rateTypeModifier, composer)
                composer.startReplaceGroup(-1927600274)
                for (option in RateType.entries) {
                    val isSelected = interestType.value == option
                    // onSelect is rebuilt when composer.changed(option.ordinal) returns true or the slot
                    // matches emptySlot. Each chip therefore keeps a callback built for its own
                    // option, which it writes into interestType through SelectOption(13, ...).
                    val optionChanged = composer.changed(option.ordinal)
                    var onSelect = composer.rememberedValue()
                    if (optionChanged || onSelect === emptySlot) {
                        onSelect = DispatchCallable(13, option, interestType)
                        composer.updateRememberedValue(onSelect)
                    }
                    v0.s0.b(
                        isSelected, onSelect as () -> Unit,
                        g1.j_2.c(-2022514810, OptionLabel(option, 5), composer),
                        null, false, null, null, null, null, composer, 384,
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                // Only RateType.FIJO gets the one-time interest hint and the total-interest label.
                // Every other entry falls to the per-installment wording, so a new entry gets that
                // wording unless it is checked here explicitly.
                val fixed = RateType.FIJO
                val rateHint = if (interestType.value == fixed) {
                    "El % se cobra una sola vez sobre lo prestado y se reparte en cuotas iguales."
                } else {
                    "El % es por cuota y se cobra sobre lo que queda por devolver. Las cuotas son iguales, pero cada una paga menos inter\u00e9s y m\u00e1s capital."
                }
                val typography = g8_2.a
                val hintStyle = (composer.j(typography) as Typography).l
                p7_2.b(
                    rateHint, null, (composer.j(v0.w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    hintStyle, composer, 0, 0, 131066,
                )
                val fieldsPolicy = y.b1_2.a(y.i_2.g(spacing), rowAlignment, composer, 6)
                val fieldsKey = composer.T.hashCode()
                val fieldsLocals = composer.currentCompositionLocalMap
                val fieldsModifier = m1.a_2.c(modifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                y0.q_2.A(setPolicy, fieldsPolicy, composer)
                y0.q_2.A(setLocals, fieldsLocals, composer)
                y0.q_2.s(composer, fieldsKey, setKey)
                y0.q_2.w(composer, keyUpdate)
                y0.q_2.A(setModifier, fieldsModifier, composer)
                val rateLabel = if (interestType.value == fixed) "Inter\u00e9s total" else "Inter\u00e9s por cuota"
                val rateValue = rateText.value
                var onRateChange = composer.rememberedValue()
                if (onRateChange === emptySlot) {
                    onRateChange = StateSetter(rateText, 20)
                    composer.updateRememberedValue(onRateChange)
                }
                val rowScope = y.d1_2.a
                val rateModifier = y.d1_2.a(rowScope, modifier, 1.0f)
                val showRateErrors = showErrors.value
                val loanRate = this.rate
                UiComponentsKt.formTextField(
                    rateLabel, rateValue, onRateChange as (String) -> Unit, rateModifier, 9,
                    if (showRateErrors && loanRate == null) "Inv\u00e1lido" else null, false, "%",
                    composer, 12607872, 64,
                )
                val installmentsValue = installmentsText.value
                var onInstallmentsChange = composer.rememberedValue()
                if (onInstallmentsChange === emptySlot) {
                    onInstallmentsChange = StateSetter(installmentsText, 21)
                    composer.updateRememberedValue(onInstallmentsChange)
                }
                val installmentsModifier = y.d1_2.a(rowScope, modifier, 1.0f)
                val showInstallmentsErrors = showErrors.value
                val installmentCount = this.installments
                UiComponentsKt.formTextField(
                    "Cuotas", installmentsValue, onInstallmentsChange as (String) -> Unit, installmentsModifier, 3,
                    if (showInstallmentsErrors && installmentCount == null) "Inv\u00e1lido" else null, false, null,
                    composer, 24966, 192,
                )
                composer.endNode()
                p7_2.b(
                    "Tipo de cobro", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.j(typography) as Typography).m, composer, 6, 0, 131070,
                )
                // The frequency row's modifier uses the same s.m_2 call as the outer column, but
                // with false as its last argument.
                val scrollModifier = s.m_2.m(modifier, s.m_2.l(composer), false)
                val frequencyPolicy = y.b1_2.a(y.i_2.g(smallSpacing), rowAlignment, composer, 6)
                val frequencyKey = composer.T.hashCode()
                val frequencyLocals = composer.currentCompositionLocalMap
                val frequencyModifier = m1.a_2.c(scrollModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                y0.q_2.A(setPolicy, frequencyPolicy, composer)
                y0.q_2.A(setLocals, frequencyLocals, composer)
                y0.q_2.s(composer, frequencyKey, setKey)
                y0.q_2.w(composer, keyUpdate)
                y0.q_2.A(setModifier, frequencyModifier, composer)
                composer.startReplaceGroup(349604240)
                // Frequency chips follow the rate-type chip pattern, keyed on frequency.ordinal
                // and writing into paymentFrequency through SelectOption(14, ...).
                for (frequency in PaymentFrequency.entries) {
                    val isSelected = paymentFrequency.value == frequency
                    val frequencyChanged = composer.changed(frequency.ordinal)
                    var onSelect = composer.rememberedValue()
                    if (frequencyChanged || onSelect === emptySlot) {
                        onSelect = DispatchCallable(14, frequency, paymentFrequency)
                        composer.updateRememberedValue(onSelect)
                    }
                    v0.s0.b(
                        isSelected, onSelect as () -> Unit,
                        g1.j_2.c(439080326, OptionLabel(frequency, 6), composer),
                        null, false, null, null, null, null, composer, 384,
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                // The Sunday switch row exists only for PaymentFrequency.DIARIO. The other branch
                // still calls composer.startReplaceGroup with 738697992 and then composer.endReplaceGroup(), the same value
                // every empty branch here uses, so both branches make matching calls.
                if (paymentFrequency.value == PaymentFrequency.DIARIO) {
                    composer.startReplaceGroup(769585183)
                    val centerAlignment = Alignment.CenterVertically
                    val switchRowPolicy = y.b1_2.a(Arrangement.Start, centerAlignment, composer, 48)
                    val switchRowKey = composer.T.hashCode()
                    val switchRowLocals = composer.currentCompositionLocalMap
                    val switchRowModifier = m1.a_2.c(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(setPolicy, switchRowPolicy, composer)
                    y0.q_2.A(setLocals, switchRowLocals, composer)
                    y0.q_2.s(composer, switchRowKey, setKey)
                    y0.q_2.w(composer, keyUpdate)
                    y0.q_2.A(setModifier, switchRowModifier, composer)
                    // A layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero")
                    }
                    p7_2.b(
                        "No cobrar los domingos", y.o0_2(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262140,
                    )
                    val skip = skipSundays.value
                    var onSkipChange = composer.rememberedValue()
                    if (onSkipChange === emptySlot) {
                        onSkipChange = StateSetter(skipSundays, 16)
                        composer.updateRememberedValue(onSkipChange)
                    }
                    // The switch shows skipSundays and writes it back through
                    // StateSetter(skipSundays, 16).
                    b7_2.a(skip, onSkipChange as (Boolean) -> Unit, null, false, null, composer, 48, 124)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(738697992)
                    composer.endReplaceGroup()
                }
                val date = startDate.value
                var onDateChange = composer.rememberedValue()
                if (onDateChange === emptySlot) {
                    onDateChange = StateSetter(startDate, 17)
                    composer.updateRememberedValue(onDateChange)
                }
                UiComponentsKt.dateField(
                    "Fecha del pr\u00e9stamo", date, onDateChange as (LocalDate) -> Unit, null, composer, 390,
                )
                val notesValue = notes.value
                var onNotesChange = composer.rememberedValue()
                if (onNotesChange === emptySlot) {
                    onNotesChange = StateSetter(notes, 18)
                    composer.updateRememberedValue(onNotesChange)
                }
                UiComponentsKt.formTextField(
                    "Notas (opcional)", notesValue, onNotesChange as (String) -> Unit, null, 0, null, false, null,
                    composer, 1573254, 184,
                )
                // The summary is computed only when amount, rate and installments are all
                // non-null, so a single missing value hides the card without any message of its
                // own.
                if (loanAmount != null && loanRate != null && installmentCount != null) {
                    composer.startReplaceGroup(770103410)
                    // This Loan is passed only to installmentAmounts. Amount, rate, frequency,
                    // count, start date and interest type come from the form; the other fields are
                    // blanks, false or 0L.
                    val amounts = LoanCalculator.installmentAmounts(
                        Loan(
                            "", "", loanAmount, loanRate, paymentFrequency.value, installmentCount,
                            startDate.value, false, "", "", "", interestType.value, 0L,
                        ),
                    )
                    // Sums the installments as Long. For a 10000 loan repaid in three installments
                    // of 3500, total is 10500 and interestTotal is 500.
                    var total = 0L
                    for (item in amounts) {
                        total += (item as Number).toLong()
                    }
                    val interestTotal = total - loanAmount
                    // dueDates always receives skipSundays, even when the frequency is not DIARIO
                    // and the switch is hidden, so a value set earlier still reaches the
                    // calculator.
                    val dueDates = LoanCalculator.dueDates(
                        paymentFrequency.value, installmentCount, startDate.value, skipSundays.value,
                    )
                    UiComponentsKt.sectionCard(
                        "Resumen", null,
                        g1.j_2.c(-307637553, LoanSummaryContent(interestTotal, loanAmount, amounts, dueDates), composer),
                        composer, 390, 2,
                    )
                } else {
                    composer.startReplaceGroup(738697992)
                }
                composer.endReplaceGroup()
                // The edit warning appears only when loanToEdit is set and appState.summaryFor
                // returns a summary with at least one payment. A new loan, or one with no
                // payments, shows nothing.
                val editing = loanToEdit
                val editingSummary = if (editing != null) appState.summaryFor(editing.id) else null
                if (editingSummary != null && !editingSummary.payments.isEmpty()) {
                    composer.startReplaceGroup(771196904)
                    val warningStyle = (composer.j(g8_2.a) as Typography).l
                    p7_2.b(
                        "Este pr\u00e9stamo ya tiene pagos. Si cambi\u00e1s los montos o fechas se recalcula la tabla de cuotas.",
                        null, (composer.j(v0.w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        warningStyle, composer, 6, 0, 131066,
                    )
                } else {
                    composer.startReplaceGroup(738697992)
                }
                composer.endReplaceGroup()
                // The checks are joined with or, not ||, so every composer.changed and composer.changedInstance call
                // runs on every pass. Short-circuiting would skip the later calls whenever an
                // earlier one returned true.
                val inputsChanged = composer.changed(loanAmount) or composer.changed(loanRate) or
                        composer.changed(installmentCount) or composer.changedInstance(editing)
                val draft = this.draft
                val draftChanged = inputsChanged or composer.changedInstance(draft)
                val actions = this.actions
                val dependenciesChanged = draftChanged or composer.changedInstance(actions) or composer.changedInstance(nav)
                var onSave = composer.rememberedValue()
                if (dependenciesChanged || onSave === emptySlot) {
                    // SaveLoanAction captures the three numeric values, the loan being edited,
                    // draft, actions, nav and seven state holders. The holders themselves are
                    // passed, not their current values, so only the plain values and objects need
                    // to trigger a rebuild.
                    onSave = SaveLoanAction(
                        loanAmount, loanRate, installmentCount, editing, draft, actions, showErrors, concept,
                        paymentFrequency, startDate, skipSundays, notes, interestType, nav,
                    )
                    composer.updateRememberedValue(onSave)
                }
                f6_2.b(
                    onSave as () -> Unit,
                    y.c_2.q(y.f1_2.c(modifier, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13),
                    false, null, null, null, null, null, LoanFormSingletons.saveButtonContent,
                    composer, 805306416, 508,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(767156550)
                // With no clients, the card built from EmptyStateContent(nav, 2) is the only
                // content, followed by two composer.endReplaceGroup() calls.
                UiComponentsKt.sectionCard(
                    null, null, g1.j_2.c(-1522733433, EmptyStateContent(nav, 2), composer), composer, 384, 3,
                )
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            // Reached when composer.O returns false; no layout or callbacks are produced on that
            // pass.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
