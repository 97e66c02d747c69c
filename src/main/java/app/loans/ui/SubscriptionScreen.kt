/*
 * The subscription screen's host: it loads the plans (MultiBodyCoroutine id 6),
 * draws AccountContent's subscription body with its states, and below it the activation-code field
 * whose button redeems the code (MultiBodySuspendLambda case 6).
 */
package app.loans.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compose.NavStack
import app.export.MultiBodyCoroutine
import app.ledger.AppState
import app.ledger.LoanViewModel
import app.loans.FormTextField
import app.theme.ErrorRed

/**
 * The states below are remembered once per visit to the screen, and AccountContent gets the state
 * objects themselves, so whatever it or the loader writes redraws this screen without passing
 * values back.
 */
@Composable
fun SubscriptionScreen(state: AppState, vm: LoanViewModel, nav: NavStack) {
    val context = LocalContext.current
    // The three plan states live in one remembered holder, so plans loaded once survive
    // recomposition.
    val plans = remember { ResultStateHandler() }
    // The email and loading states are only handed to AccountContent; nothing in this host reads
    // them.
    val email = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    // This state is typed Any?, so it is tested with `!= true`; while it is true the button is
    // disabled, and a second redemption cannot start before the first reports back.
    val redeeming = remember { mutableStateOf<Any?>(false) }
    // Holds only a failure's message; each new attempt clears it first.
    val redeemMessage = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, the load runs once when the screen enters composition and is not repeated on
    // recomposition; leaving and coming back loads again.
    LaunchedEffect(Unit) { MultiBodyCoroutine(plans, null, 6).invoke(this) }
    ScreenScaffold(title = "Planes y suscripci\u00f3n", onBack = nav::back) {
        // weight(1f) gives the account body all the height the code field below does not use, so
        // the field stays at the bottom.
        Box(Modifier.weight(1f)) {
            // The scaffold has already applied its bars' padding, so the body gets zero padding.
            AccountContent(state.access, state, vm, context, plans.plans, plans.selectedPlanId, email, plans.errorMessage, loading)
                .invoke(PaddingValues(0.dp), currentComposer, 0)
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            FormTextField("C\u00f3digo de activaci\u00f3n", code.value, { code.value = it as String })
            redeemMessage.value?.let { Text(it, color = ErrorRed) }
            // The result callback always ends the busy state. On failure it shows the error and
            // keeps the typed code; on success it empties the field. The code is trimmed before it
            // is sent, so "  x1 " goes out as "x1", and a code that is only spaces counts as blank
            // and leaves the button disabled.
            OutlinedButton(
                onClick = {
                    redeeming.value = true
                    redeemMessage.value = null
                    val onResult: ResultCallback = { outcome ->
                        redeeming.value = false
                        (outcome as Result<*>).onFailure { redeemMessage.value = it.message }
                        code.value = if (outcome.isSuccess) "" else code.value
                    }
                    pc.d0_2.x(vm.viewModelScope, null, null, androidx.lifecycle.MultiBodySuspendLambda(onResult, code.value.trim(), null, 6), 3)
                },
                enabled = redeeming.value != true && code.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
                content = rowContent(ButtonLabelContent(redeeming, 1)),
            )
        }
    }
}

/** The paywall a write without access opens: "Ver planes" opens the subscription screen. */
@Composable
fun Paywall(vm: LoanViewModel, nav: NavStack) {
    // Both buttons and a dismiss all call closePaywall; "Ver planes" also pushes the subscription
    // screen.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { vm.closePaywall() },
        title = { Text("Tu suscripci\u00f3n venci\u00f3") },
        text = { Text("Tus datos est\u00e1n a salvo. Suscribite para volver a cargar pr\u00e9stamos y cobros.") },
        confirmButton = {
            androidx.compose.material3.TextButton(
                onClick = {
                    vm.closePaywall()
                    nav.push(app.compose.Screen.Subscription)
                },
                content = rowContent(ActionButtonContent(2)),
            )
        },
        dismissButton = { androidx.compose.material3.TextButton(onClick = { vm.closePaywall() }) { Text("Ahora no") } },
    )
}
