/*
 * Builds the summary screen body: a column that shows an optional portfolio heading, the loan
 * dashboard, four titled sections and the subscription banner. The column's layout node is emitted
 * step by step through the composer, and the heading row repeats those steps nested inside it. The
 * NavStack is wrapped in an EntryCollector of kind 0, cached in the composer and given to
 * LoanDashboard. entries, summaries, items, today, income and expenses are only forwarded to the
 * section contents.
 */
package app.loans.ui

import app.compose.NavStack
import app.compose.SectionBody
import app.ledger.AppState
import app.ledger.LedgerSectionContent
import app.ledger.LoanDashboard
import app.ledger.Section
import java.time.LocalDate
import v0.g8_2
import v0.p7_2
import y0.O
import y0.f
import y0.j
import y0.l
import y0.T
import v0.g
import m1.c
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

class SummaryScreen(
    val state: AppState,
    val ledger: NavStack,
    val entries: ArrayList<Any?>,
    val summaries: List<Any?>,
    val items: ArrayList<Any?>,
    val today: LocalDate,
    val income: Long,
    val expenses: Long,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // When bits 6 of changed are clear, 4 is merged in if composer.changed(padding) returns true,
        // and 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // The body runs only when composer.O returns true. Its second argument is false only when
        // changed and 0x13 equals 18, as for changed = 18 or 22.
        if (composer.O(changed and 1, (changed and 0x13) != 18)) {
            val modifier = Modifier
            val columnModifier = y.c_2.n(
                s.m_2.m(y.c_2.l(modifier, padding).c(y.f1_2.b), s.m_2.l(composer), true),
                16,
                8,
            )
            val columnPolicy = y.r_2.a(y.i_2.g(12), Alignment.Start, composer, 6)
            val compoundKey = composer.T.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = m1.a_2.c(columnModifier, composer)
            val nodeFactory = m2.e_2.b
            // Emits the layout node of the scrollable column
            composer.startReusableNode()
            // composer.inserting decides whether k(nodeFactory) or j0 is called. The setters below run on
            // both paths.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = m2.e_2.e
            y0.q_2.A(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = m2.e_2.d
            y0.q_2.A(setLocalMap, localMap, composer)
            val setCompoundKey = m2.e_2.f
            y0.q_2.s(composer, compoundKey, setCompoundKey)
            val nodeUpdate = m2.e_2.g
            y0.q_2.w(composer, nodeUpdate)
            val setModifier = m2.e_2.c
            y0.q_2.A(setModifier, materialized, composer)
            val appState = state
            val portfolioName = appState.portfolio.name
            // A blank portfolio name skips the heading row. For example, "Norte" yields the text
            // "Cartera Norte".
            if (portfolioName.isNotBlank()) {
                composer.startReplaceGroup(-1663258088)
                val rowModifier = y.f1_2.c(modifier, 1.0f)
                val alignment = Alignment.CenterHorizontally
                val innerPolicy = y.r_2.a(Arrangement.Top, alignment, composer, 48)
                val innerCompoundKey = composer.T.hashCode()
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerMaterialized = m1.a_2.c(rowModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                y0.q_2.A(setMeasurePolicy, innerPolicy, composer)
                y0.q_2.A(setLocalMap, innerLocalMap, composer)
                kotlin.jvm.internal.l_2.r(innerCompoundKey, composer, setCompoundKey, composer, nodeUpdate)
                y0.q_2.A(setModifier, innerMaterialized, composer)
                if (portfolioName.isNotBlank()) {
                    composer.startReplaceGroup(-194525519)
                    p7_2.b(
                        "Cartera " + portfolioName,
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(g8_2.a) as Typography).g, composer, 0, 0, 131070,
                    )
                } else {
                    composer.startReplaceGroup(-1753966292)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.startReplaceGroup(-1681738211)
            }
            // Closes the group opened by either W(-1663258088) or W(-1681738211), so both branches
            // leave the same nesting.
            composer.endReplaceGroup()
            val nav = ledger
            val navChanged = composer.changedInstance(nav)
            var onEntry = composer.rememberedValue()
            // A new EntryCollector is built and stored with updateRememberedValue only when composer.changedInstance(nav) returns
            // true or L returned Composer.Empty. Otherwise the stored instance is reused.
            if (navChanged || onEntry === Composer.Empty) {
                onEntry = EntryCollector(nav, 0)
                composer.updateRememberedValue(onEntry)
            }
            @Suppress("UNCHECKED_CAST")
            LoanDashboard(appState, onEntry as (Any?) -> Any?, composer, 0)
            // Each section body is wrapped by g1.j_2.c under its own fixed key. The two
            // LedgerSectionContent kinds get different arguments: kind 1 gets income, summaries
            // and expenses, and kind 2 gets appState, income and expenses.
            Section(
                "Resumen del día", null,
                g1.j_2.c(323408093, SummaryContent(entries, summaries, items, today, 2), composer),
                composer, 390, 2,
            )
            Section(
                "Totales generales", null,
                g1.j_2.c(732877524, LedgerSectionContent(income, summaries, expenses, 1), composer),
                composer, 390, 2,
            )
            Section(
                "Caja", null,
                g1.j_2.c(-2009002411, LedgerSectionContent(appState, income, expenses, 2), composer),
                composer, 390, 2,
            )
            Section(
                "Cartera", null,
                g1.j_2.c(-455915050, SectionBody(8, appState, summaries), composer),
                composer, 390, 2,
            )
            SubscriptionBanner(appState, composer, 0)
            // Closes the column node after the banner, so every child above is placed inside it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
