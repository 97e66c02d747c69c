/*
 * Names the summary, home and settings bodies of app.loans.ui (SummaryScreen, ScreenLambda,
 * SectionRowsContent) and ui/SettingsSectionLambda call in package app.ledger: the summary's
 * sections and charts, the home header's link, an onboarding step's button label and the
 * subscription's management link. Decompiled callers pass the composer and change flags
 * themselves; each form runs its widget in that composer.
 */
package app.ledger

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.compose.Screen
import app.core.LoanSummary
import app.loans.ui.composeIn

/** A titled section around [content], a composable lambda object (UiComponents.section). */
fun Section(title: String?, subtitle: String?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    UiComponents.section(title, subtitle, content, composer, changed, defaults)

/** The reports' charts (ReportsScreen); a client tapped in them goes to [onEntry] with its id. */
fun LoanDashboard(state: AppState, onEntry: (Any?) -> Any?, composer: Composer, changed: Int) =
    composeIn(composer) { ReportsScreen(state) { onEntry(it) } }

/** The home header's link to the day summary (guess: a text link, as SummaryActions is). */
fun BannerContent(nav: app.compose.NavStack, composer: Composer, changed: Int) =
    composeIn(composer) { TextButton(onClick = { nav.push(Screen.Summary) }) { Text("Resumen") } }

/** An onboarding step's button label: the first of its (label, action) pair. */
class WhatsAppRow(private val action: Pair<*, *>, private val kind: Int) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body(scope) }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body(scope: Any?) {
        Text(action.first as String)
    }
}

/** A click opening one of ContextActionLambda's pages ([caseIndex] 4: Mercado Pago's subscriptions). */
fun ContextAction(context: Context, caseIndex: Int): () -> Unit = { ContextActionLambda(context, caseIndex).invoke() }

/**
 * The summary's money sections. Kind 1, "Totales generales" (lent, loans, collected): principal
 * lent, collected, and what the loans still owe. Kind 2, "Caja" (state, lent, collected): the
 * initial capital less what was lent plus what was collected.
 */
class LedgerSectionContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body(scope) }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body(scope: Any?) {
        if (kind == 1) {
            val lent = first as Long
            val loans = second as List<*>
            val collected = third as Long
            InfoRow("Prestado", FormatUtils.formatMoney(lent))
            InfoRow("Cobrado", FormatUtils.formatMoney(collected))
            InfoRow("Por cobrar", FormatUtils.formatMoney(loans.sumOf { (it as LoanSummary).balance }), emphasized = true)
        } else {
            val state = first as AppState
            val lent = second as Long
            val collected = third as Long
            val capital = state.settings.initialCapital
            InfoRow("Capital inicial", FormatUtils.formatMoney(capital))
            InfoRow("Prestado", FormatUtils.formatMoney(lent))
            InfoRow("Cobrado", FormatUtils.formatMoney(collected))
            InfoRow("En caja", FormatUtils.formatMoney(capital - lent + collected), emphasized = true)
            if (capital == 0L) {
                Text(
                    "Cargá el capital inicial en Configuración para ver la caja.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
