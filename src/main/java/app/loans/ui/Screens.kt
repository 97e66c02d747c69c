/*
 * Top-level functions that Java callers reach as ScreensKt: resetLoginFields (AuthActionCallback)
 * and AccountScreen (SubmitContent), and the button labels FieldValidationContent reads as static
 * fields (which a multifile facade cannot hold).
 */
@file:JvmName("ScreensKt")

package app.loans.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.ButtonLabelContent
import app.compose.DispatchLambda
import app.ledger.AppState
import app.ledger.LoanViewModel

/**
 * Switches the sign-in card to [newMode] and clears what the old mode left: the error and status
 * texts and both passwords. The name and e-mail stay.
 */
fun resetLoginFields(
    mode: MutableState<Any?>,
    error: MutableState<Any?>,
    status: MutableState<Any?>,
    password: MutableState<Any?>,
    repeatPassword: MutableState<Any?>,
    newMode: AuthMode,
) {
    mode.value = newMode
    error.value = null
    status.value = null
    password.value = ""
    repeatPassword.value = ""
}

/**
 * The signed-in account: the account card (CardContent's account body) and the dialogs its
 * buttons open (change name, add password, sign out). [onMessage] gets null on success or the
 * message to show; [onSubscription] opens the plans. Draws nothing while nobody is signed in.
 */
@Composable
fun AccountScreen(
    state: AppState,
    viewModel: LoanViewModel,
    onSubscription: () -> Any?,
    onMessage: (Any?) -> Any?,
) {
    val account = state.account ?: return
    val context = LocalContext.current
    val nameDialog = remember { mutableStateOf<Any?>(false) }
    val passwordDialog = remember { mutableStateOf<Any?>(false) }
    val signOutDialog = remember { mutableStateOf<Any?>(false) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val card = CardContent(account, state, viewModel, onMessage, context, state.sync, onSubscription,
                nameDialog, passwordDialog, signOutDialog)
            card.b(this, currentComposer, 0)
        }
    }
    if (nameDialog.value == true) {
        val name = remember { mutableStateOf<Any?>(account.displayName) }
        val save = FieldValidationContent(0, viewModel, onMessage, name, nameDialog)
        AlertDialog(
            onDismissRequest = { nameDialog.value = false },
            confirmButton = { save.invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { nameDialog.value = false }, content = buttonLabel(22)) },
            title = { Text("Cambiar mi nombre") },
            text = {
                AccountComponents.Field("Nombre y apellido", name.value as String, StateUpdater(name, 2),
                    KeyboardType.Text, false)
            },
        )
    }
    if (passwordDialog.value == true) {
        val password = remember { mutableStateOf<Any?>("") }
        val body = DispatchLambda(9, account, password)
        val save = FieldValidationContent(1, viewModel, onMessage, password, passwordDialog)
        AlertDialog(
            onDismissRequest = { passwordDialog.value = false },
            confirmButton = { save.invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { passwordDialog.value = false }, content = buttonLabel(24)) },
            title = { Text("Agregar contrase\u00f1a") },
            text = { body.invoke(currentComposer, 0) },
        )
    }
    if (signOutDialog.value == true) {
        val signOut = remember(viewModel, onMessage) { ViewModelActions(viewModel, onMessage, 0) }
        AlertDialog(
            onDismissRequest = { signOutDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    signOutDialog.value = false
                    signOut.invoke()
                }, content = buttonLabel(20))
            },
            dismissButton = { TextButton(onClick = { signOutDialog.value = false }, content = buttonLabel(3)) },
            title = { Text("Cerrar sesi\u00f3n") },
        )
    }
}

/** "Guardar" of the change-name dialog (FieldValidationContent variant 0). */
@JvmField
val cachedLambda12: Any = ButtonLabelContent(21)

/** "Guardar" of the add-password dialog (FieldValidationContent variant 1). */
@JvmField
val cachedLambda15: Any = ButtonLabelContent(23)

/** A label of the bank app.compose.ButtonLabelContent as button content. */
@Suppress("UNCHECKED_CAST")
internal fun buttonLabel(index: Int): @Composable RowScope.() -> Unit =
    compose.runtime.composableOf<@Composable RowScope.() -> Unit>(ButtonLabelContent(index))

/** "Registrar pago" of the loan card's button (PanelContent variant 1), which opens the payment. */
@JvmField
val cachedLambda58: Any = ActionButtonContent(21)

/** "Aceptar" of the invitation dialog's button (InviteScreen), which accepts the invitation. */
@JvmField
val cachedLambda80: Any = ButtonLabelContent(1)

/** The sync icon the top bar's badge sits on (TopBarContent kind 2, as SyncStatusIcon draws it). */
@JvmField
val topBarTitle: Any = ActionButtonContent(11)

/** ComposableAction's labeled field: AccountComponents.LabeledTextField with the same arguments. */
fun LabeledTextField(
    label: String,
    value: String,
    onChange: (Any?) -> Any?,
    keyboardType: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = AccountComponents.LabeledTextField(label, value, onChange, keyboardType, composer, changed, defaults)

/*
 * The (state, view model, stack, id) screens ScreenAction restarts. The fourth value is a String
 * id, as for ClientHistoryScreen (ScreenAction kind 1); (guess: homeScreen is the client's own
 * screen, settingsScreen the client's edit form.)
 */
@Composable
fun homeScreen(state: AppState, vm: LoanViewModel, nav: app.compose.NavStack, id: String) =
    ClientDetailScreen(state, vm, nav, id)

@Composable
fun settingsScreen(state: AppState, vm: LoanViewModel, nav: app.compose.NavStack, id: String) =
    EditClientScreen(state, vm, nav, id)

/** "Registrar pago" of the payment card's button (FieldContentLambda kind 2), which registers the payment. */
@JvmField
val cachedLambda51: Any = ActionButtonContent(17)

/** FieldContentLambda's country field (kind 1): CountryField, run in the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun CountryField(
    country: app.ledger.Country,
    onCountry: (app.ledger.Country) -> Any?,
    phone: String,
    onPhone: (String) -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { CountryField(country, onCountry, phone, onPhone) }
    (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** StringActionLambda's labeled input (kind 1): the shared search field, same argument order. */
fun LabeledInput(
    changed: Int,
    onChange: (String) -> Any?,
    value: String,
    placeholder: String,
    composer: androidx.compose.runtime.Composer,
) = app.ledger.UiComponentsKt.SearchBar(changed, onChange, value, placeholder, composer)
