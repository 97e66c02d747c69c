/*
 * Shrunk names the decompiled code puts in package app.loans: Compose foundation lazy lists; and
 * the names ui/LoanScreens.kt and ui/AccountContent.kt give the shared widgets of app.loans.ui.
 */
package app.loans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.loans.ui.LabeledTextField
import app.loans.ui.ListRow

typealias h0_2 = androidx.compose.foundation.lazy.LazyListState

/** The lazy list's layout info (its measure result). */
typealias w_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo

/** CountStepper's jump to item [index]. */
suspend fun h0_2.k(index: Int) = scrollToItem(index)

/** CountStepper's one-item step of [state] to item [index]. */
suspend fun androidx.compose.foundation.lazy.LazyListState.Companion.f(state: h0_2, index: Int) =
    state.animateScrollToItem(index)

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope

/** ScreenScaffold whose content is a scrolling, padded column. */
@Composable
fun ScreenScaffold(
    title: String,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) = app.loans.ui.ScreenScaffold(title, onBack, actions, bottomBar, floatingActionButton) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

@Composable
fun ConfirmDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    app.loans.ui.ConfirmDialog(title, message, onConfirm = onConfirm, onDismiss = onDismiss)

@Composable
fun InfoRow(label: String, value: String, modifier: Modifier = Modifier) = app.loans.ui.InfoRow(label, value, modifier)

@Composable
fun ListItemCard(
    title: String,
    subtitle: String?,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
) = ListRow(title, subtitle, leading, trailing, selected = selected, onClick = onClick)

@Composable
fun SectionCard(title: String? = null, content: @Composable ColumnScope.() -> Unit) =
    app.loans.ui.SectionCard(title, content = content)

fun statusColor(status: app.core.LoanStatus) = app.loans.ui.statusColor(status)

@Composable
fun FormTextField(
    label: String,
    value: String,
    onChange: (String) -> Any?,
    error: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
) = LabeledTextField(label, value, { onChange(it) }, keyboardType = keyboardType, error = error, singleLine = singleLine)

/** A function that shows its text in a short Toast (ui/LoanScreens). */
@Composable
fun rememberShowMessage(): (String) -> Unit {
    val context = androidx.compose.ui.platform.LocalContext.current
    return androidx.compose.runtime.remember(context) {
        { message: String -> android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show() }
    }
}
