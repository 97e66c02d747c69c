/*
 * Names that ui/AppScreens.kt imports from package ledger: the shared widgets of app.loans.ui and
 * the home and report helpers they need.
 */
package ledger

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.compose.NavStack
import app.coroutines.DbTask
import app.ledger.FormatUtils

@Composable
fun ScreenScaffold(
    title: String,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) = app.loans.ui.ScreenScaffold(title, onBack, actions, bottomBar, content = content)

@Composable
fun ConfirmDialog(title: String, message: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    app.loans.ui.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss)

/** A titled card (SectionCard). */
@Composable
fun TitledSection(title: String, content: @Composable ColumnScope.() -> Unit) =
    app.loans.ui.SectionCard(title, content = content)

/** The home screen's floating button, which unfolds the quick actions (app.ledger.QuickActionsFab). */
@Composable
fun NewLoanButton(nav: NavStack) = app.ledger.QuickActionsFab(nav)

/** An amount in cents as money text. */
fun Long.moneyFormat(): String = FormatUtils.formatMoney(this)

/**
 * The stored initial capital (cents) as the text of its settings field: plain digits, with a
 * comma before any cents, and empty while none is set.
 */
fun normalizeCountryCode(capital: Long): String = if (capital == 0L) "" else FormatUtils.formatAmountPlain(capital)

/**
 * The reports' export action: gets the file builder and shares the file it makes (DbTask kind 13
 * runs it off the main thread in this screen's scope).
 */
@Composable
fun rememberReportAction(): (Any?) -> Any? {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    return remember(scope, context) { DbTask(13, scope, context) }
}
