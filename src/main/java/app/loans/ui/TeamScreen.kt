/*
 * The owner's team screen host: it loads the team (refreshTeam), lays out the
 * sections c.MultiCallbackLambda kind 1 adds, and hosts the dialogs its controller opens: the collector's name
 * ("Agregar cobrador", AccountActionCoroutine kind 4 with c.MultiCallbackLambda kind 3's result), the new
 * invitation with its code and share (DispatchCallable kind 20), and the removal confirm
 * (DispatchCallable kind 19 selects, PaymentAction kind 2 removes). Cancelling an invite is
 * PaymentAction kind 1.
 */
package app.loans.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.NavStack
import app.compose.TeamController
import app.core.AccountActionCoroutine
import app.core.TeamInfo
import app.core.TeamInvite
import app.core.TeamMember
import app.coroutines.DispatchCallable
import app.ledger.AppState
import app.ledger.LoanViewModel
import app.ledger.TeamState
import app.loans.FormTextField
import app.loans.rememberShowMessage

/**
 * The team, invite and removal states are typed Any? and read back through casts, which this
 * suppression allows.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TeamScreen(state: AppState, vm: LoanViewModel, nav: NavStack) {
    val context = LocalContext.current
    val showMessage = rememberShowMessage()
    // A null message means success and shows nothing; anything else is shown as text.
    val onMessage: (Any?) -> Any? = remember(showMessage) { { message -> if (message != null) showMessage(message.toString()) } }
    // Null until refreshTeam loads the team; while it is null, TeamState gets no team.
    val team = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    // Holds the invitation just created; while it is non-null, the share dialog is open.
    val invite = remember { mutableStateOf<Any?>(null) }
    val naming = remember { mutableStateOf(false) }
    // Holds the (first, second) pair of the member picked for removal; first goes to the removal
    // and second is the name shown.
    val removing = remember { mutableStateOf<Any?>(null) }
    // Runs once per entry into composition and writes either the team or the error.
    LaunchedEffect(Unit) { ui.refreshTeam(vm, team, error) }
    // Remembered without keys, so the controller keeps the vm and onMessage of the first
    // composition. Its methods only write states or start actions, and the dialogs below open on
    // the next recomposition.
    val controller = remember {
        object : TeamController {
            override fun invite() {
                naming.value = true
            }

            override fun remove(member: TeamMember) {
                DispatchCallable(19, member, removing).invoke()
            }

            override fun cancel(invite: TeamInvite) {
                // Each cancel gets a new, unremembered state of its own as its last argument.
                PaymentAction(invite, vm, onMessage, team, error, mutableStateOf<Any?>(null)).invoke()
            }
        }
    }
    // Rebuilt on every recomposition from the current team and membership.
    val teamState = TeamState(team.value as TeamInfo?, state.membership)
    ScreenScaffold(title = "Equipo", onBack = nav::back) {
        (error.value as String?)?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = app.theme.ErrorRed) }
        LazyColumn {
            // Members come first, then invites, as one list.
            c.MultiCallbackLambda(controller, teamState, vm, "Tus cobradores", teamState.members() + teamState.invites()).invoke(this)
        }
    }
    if (naming.value) {
        // Remembered inside the if, so the name starts empty each time the dialog opens.
        // Confirming closes the dialog, trims the name, and hands the invite state to the result
        // lambda, which is how a created invitation reaches this screen.
        val name = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { naming.value = false },
            title = { LambdaDispatcher(2).invoke(androidx.compose.runtime.currentComposer, 0) },
            text = { FormTextField("Nombre del cobrador", name.value, { name.value = it as String }) },
            confirmButton = {
                TextButton(
                    onClick = {
                        naming.value = false
                        vm.launchIfAllowed(c.MultiCallbackLambda(invite as MutableState<*>, vm, team, error, onMessage), AccountActionCoroutine(name.value.trim(), null, 4))
                    },
                    enabled = name.value.isNotBlank(),
                ) { Text("Crear invitaci\u00f3n") }
            },
            dismissButton = { TextButton(onClick = { naming.value = false }) { Text("Cancelar") } },
        )
    }
    // "Listo" or dismissing clears the invitation and closes the dialog; "Compartir" leaves it
    // open.
    val created = invite.value as TeamInvite?
    if (created != null) {
        AlertDialog(
            onDismissRequest = { invite.value = null },
            title = { Text("Invitaci\u00f3n para " + created.name) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(created.code)
                    Text("Mandale el link de la app y este c\u00f3digo. Sirve una sola vez.")
                }
            },
            confirmButton = { TextButton(onClick = { DispatchCallable(20, context, created).invoke() }) { Text("Compartir") } },
            dismissButton = { TextButton(onClick = { invite.value = null }) { Text("Listo") } },
        )
    }
    // Set through controller.remove; a non-null pair opens the confirmation.
    val selected = removing.value as Pair<String, String>?
    if (selected != null) {
        // ConfirmDialog runs onConfirm before onDismiss, so the removal starts before removing is
        // cleared.
        ConfirmDialog(
            "Quitar cobrador",
            "${selected.second} ya no va a poder cobrar para tu equipo.",
            "Quitar",
            onConfirm = { PaymentAction(vm, selected.first, onMessage, selected.second, team, error).invoke() },
            onDismiss = { removing.value = null },
        )
    }
}
