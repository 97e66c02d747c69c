/*
 * Draws one of four settings card bodies, chosen by kind, when b is called with a composer in p2
 * and flags in p3. Each constructor fills first, second and third with the values its card needs,
 * and b casts them back in the same per-kind arrangement, so each slot must hold the type its kind
 * expects. Kinds 0 and 2 come from the four-argument constructor, kind 1 from the one taking a
 * date, and the invite-code card from the three-state constructor. Click handlers are kept in
 * composer slots and built from action classes such as ClickAction, DateExportAction and
 * StateToggleAction.
 */
package app.loans.ui

import java.time.LocalDate
import v0.f6_2
import v0.g8_2
import v0.p7_2
import v0.w0_2
import y0.O
import y0.f
import y0.j
import y0.l
import y0.T
import v0.k
import v0.l
import v0.s
import actions.StateToggle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.coroutines.DispatchCallable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Body of a settings section card; [kind] selects which card is drawn. */
class SectionCardLambda : fc.f {
    /**
     * Values other than 0, 1 and 2 all reach the else branch, which draws the invite-code card.
     */
    val kind: Int
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(appState: app.ledger.AppState, onExport: (Any?)->Any?, date: LocalDate) {
        // Kind 1: the date goes into first, the export callback into third and the AppState into
        // second, the slots branch 1 casts them from.
        kind = 1
        first = date
        third = onExport
        second = appState
    }

    /**
     * Serves kinds 0 and 2. For 0, first must be the launcher and second the AppState; for 2, both
     * must be strings naming the team and the organization; third is a state holder in both.
     */
    constructor(first: Any?, second: Any?, state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        third = state
    }

    /**
     * Fixes kind at 3; the code state is put in third, loading in first and submit in second, and
     * the else branch reads them back in that arrangement.
     */
    constructor(codeState: MutableState<Any?>, loadingState: MutableState<Any?>, submitState: MutableState<Any?>) {
        kind = 3
        third = codeState
        first = loadingState
        second = submitState
    }

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val launcher = first as ManagedActivityResultLauncher<Any?, Any?>
                val appState = second as app.ledger.AppState
                val valueState = third as MutableState<Any?>
                val composer = p2 as Composer
                val flags = p3 as Int
                // Every branch draws only when composer.O returns true for the flags; otherwise it
                // calls composer.skipToGroupEnd and returns Unit without drawing.
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    p7_2.b(
                        "Tus datos se guardan en la nube automáticamente. " +
                            "Además podés exportar una copia en un archivo.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(g8_2.a) as Typography).k, composer, 6, 0, 131070,
                    )
                    // The export action is rebuilt when launcher or appState reports a change or
                    // the slot still holds the Composer.Empty marker; otherwise the value from
                    // composer.rememberedValue is used as is.
                    val changed = composer.changedInstance(launcher) or composer.changedInstance(appState)
                    var exportAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || exportAction === empty) {
                        exportAction = DispatchCallable(8, launcher, appState)
                        composer.updateRememberedValue(exportAction)
                    }
                    val modifier = Modifier
                    f6_2.b(
                        exportAction as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null, null,
                        SectionCardContents.exportFileContent, composer, 805306416, 508,
                    )
                    // the restore button is offered outside a team only (settings show only when
                    // signed in, so a check on the account would never offer it)
                    if (appState.membership != null) {
                        composer.startReplaceGroup(-152433209)
                    } else {
                        composer.startReplaceGroup(-696861787)
                        var openAction = composer.rememberedValue()
                        // Unlike the export action, this one has no change check, so a new
                        // StateClickAction is made only while the slot holds the marker.
                        if (openAction === empty) {
                            openAction = StateToggle(valueState, 21)
                            composer.updateRememberedValue(openAction)
                        }
                        f6_2.i(
                            openAction as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                            SectionCardContents.openAccountContent, composer, 805306422, 508,
                        )
                    }
                    // Runs after either side of the account check, so each composer.startReplaceGroup call is
                    // followed by the same composer.endReplaceGroup().
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val date = first as LocalDate
                val onSelect = third as (Any?)->Any?
                val appState = second as app.ledger.AppState
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    val rowPolicy = y.b1_2.a(y.i_2.g(8), Alignment.Top, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    val materialized = m1.a_2.c(modifier, composer)
                    val factory = m2.e_2.b
                    // The values gathered above are passed in through y0.q_2 calls after
                    // composer.startReusableNode(), in this fixed order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    y0.q_2.A(m2.e_2.e, rowPolicy, composer)
                    y0.q_2.A(m2.e_2.d, locals, composer)
                    y0.q_2.s(composer, hash, m2.e_2.f)
                    y0.q_2.w(composer, m2.e_2.g)
                    y0.q_2.A(m2.e_2.c, materialized, composer)
                    // Each date option has its own action slot, and its DateExportAction is
                    // rebuilt when onSelect, appState or date changes. The three options differ
                    // only in the variant passed: none here, then 1 and 2 below.
                    val changed = composer.changed(onSelect) or composer.changedInstance(appState) or composer.changedInstance(date)
                    var firstAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || firstAction === empty) {
                        firstAction = DateExportAction(appState, onSelect, date)
                        composer.updateRememberedValue(firstAction)
                    }
                    val rowScope = y.d1_2.a
                    f6_2.i(
                        firstAction as ()->Any?, y.d1_2.a(rowScope, modifier, 1.0f), false, null, null, null, null,
                        SectionCardContents.firstDateOptionContent, composer, 805306368, 508,
                    )
                    val changed1 = composer.changedInstance(date) or composer.changed(onSelect) or composer.changedInstance(appState)
                    var secondAction = composer.rememberedValue()
                    if (changed1 || secondAction === empty) {
                        secondAction = DateExportAction(date, onSelect, appState, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    f6_2.i(
                        secondAction as ()->Any?, y.d1_2.a(rowScope, modifier, 1.0f), false, null, null, null, null,
                        SectionCardContents.secondDateOptionContent, composer, 805306368, 508,
                    )
                    // Only the first two date options are drawn before this call, each with the
                    // y.d1_2 weight of 1.0f; the third option and the export-all button come after
                    // it and use the full-width modifier instead.
                    composer.endNode()
                    val changed2 = composer.changedInstance(date) or composer.changed(onSelect) or composer.changedInstance(appState)
                    var thirdAction = composer.rememberedValue()
                    if (changed2 || thirdAction === empty) {
                        thirdAction = DateExportAction(date, onSelect, appState, 2)
                        composer.updateRememberedValue(thirdAction)
                    }
                    f6_2.i(
                        thirdAction as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null,
                        SectionCardContents.thirdDateOptionContent, composer, 805306416, 508,
                    )
                    // The export-all action does not track date, since ClickAction 10 receives
                    // only onSelect and appState.
                    val changed3 = composer.changed(onSelect) or composer.changedInstance(appState)
                    var exportAllAction = composer.rememberedValue()
                    if (changed3 || exportAllAction === empty) {
                        exportAllAction = DispatchCallable(10, onSelect, appState)
                        composer.updateRememberedValue(exportAllAction)
                    }
                    f6_2.b(
                        exportAllAction as ()->Any?, y.f1_2.c(modifier, 1.0f), false, null, null, null, null, null,
                        SectionCardContents.exportAllContent, composer, 805306416, 508,
                    )
                    val bodyStyle = (composer.j(g8_2.a) as Typography).l
                    // Its color s comes from the w0_2.a value, the same source kind 2 uses for the
                    // organization line.
                    p7_2.b(
                        "El Excel trae tres hojas: préstamos, cobros y clientes. El estado de " +
                            "cuenta de cada préstamo se genera desde el préstamo (botón compartir arriba).",
                        null, (composer.j(w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Both names are interpolated into the text as given, with no check for empty
                // strings.
                val clientName = first as String
                val orgName = second as String
                val valueState = third as MutableState<Any?>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    p7_2.b(
                        "Cobrás para el equipo de $clientName.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142,
                    )
                    p7_2.b(
                        "Tus préstamos y cobros se guardan con el nombre \"$orgName\".",
                        null, (composer.j(w0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138,
                    )
                    // The toggle is made once, while the slot holds the marker; no input is
                    // tracked.
                    var action = composer.rememberedValue()
                    if (action === Composer.Empty) {
                        action = StateToggle(valueState, 7)
                        composer.updateRememberedValue(action)
                    }
                    f6_2.i(
                        action as ()->Any?, y.f1_2.c(Modifier, 1.0f), false, null, null, null, null,
                        SectionCardContents.teamButtonContent, composer, 805306422, 508,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val codeState = third as MutableState<Any?>
                val loadingState = first as MutableState<Any?>
                val submitState = second as MutableState<Any?>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.O(flags and 1, (flags and 0x11) != 16)) {
                    // The field shows the current code and writes edits back through StateSetter
                    // over codeState.
                    val value = codeState.value as String
                    var onValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onValue === empty) {
                        onValue = StateSetter(codeState, 28)
                        composer.updateRememberedValue(onValue)
                    }
                    app.ledger.TextFields.labeledField(
                        "Código de invitación (ej. EQ-7KQM-X3RW)", value, onValue as (Any?)->Any?, null, 0,
                        null, false, null, composer, 390, 248,
                    )
                    // submitting needs at least 8 letters or digits and no request in progress
                    val enabled = !(loadingState.value as Boolean) &&
                        (codeState.value as String).count { it.isLetterOrDigit() } >= 8
                    // With the hinted code EQ-7KQM-X3RW the hyphens are skipped and ten characters
                    // count, so the button is enabled unless loadingState is true; a partial
                    // EQ-7KQ counts five and stays disabled.
                    val modifier = y.f1_2.c(Modifier, 1.0f)
                    var onSubmit = composer.rememberedValue()
                    if (onSubmit === empty) {
                        onSubmit = StateToggle(submitState, 9)
                        composer.updateRememberedValue(onSubmit)
                    }
                    // The button content is StateContent over loadingState, wrapped by g1.j_2.c,
                    // so it is drawn from the same loading flag that disables the button.
                    f6_2.i(
                        onSubmit as ()->Any?, modifier, enabled, null, null, null, null,
                        g1.j_2.c(-150670049, StateContent(loadingState, 3), composer), composer,
                        805306422, 504,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
