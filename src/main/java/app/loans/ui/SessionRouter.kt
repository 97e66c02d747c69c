/*
 * The screen shown while nobody is signed in: the sign-in card (CardContent's form body) with the
 * form states it shares with its actions, and under it the link that switches between signing in
 * and creating an account. Signing in changes nothing here: the view model's auth listener fills
 * the account and MainScreen moves on.
 */
package app.loans.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ledger.LoanViewModel

@Composable
fun SessionRouter(viewModel: LoanViewModel) {
    val context = LocalContext.current
    val mode = remember { mutableStateOf<Any?>(AuthMode.INGRESAR) }
    val name = remember { mutableStateOf<Any?>("") }
    val email = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val repeatPassword = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val status = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(Modifier.fillMaxWidth()) {
            val form = remember(viewModel, context) {
                CardContent(viewModel, context, mode, name, email, password, repeatPassword, error, status, busy)
            }
            form.b(this, currentComposer, 0)
        }
        // Password reset has its own way back ("Volver a ingresar") inside the card.
        when (mode.value as AuthMode) {
            AuthMode.LOGIN -> {
                val toCreate = remember { AuthActionCallback(mode, error, status, password, repeatPassword, 2) }
                TextButton(onClick = { toCreate.invoke() }, content = buttonLabel(13))
            }
            AuthMode.REGISTER -> {
                val toSignIn = remember { AuthActionCallback(mode, error, status, password, repeatPassword, 1) }
                TextButton(onClick = { toSignIn.invoke() }, content = buttonLabel(14))
            }
            AuthMode.RESET_PASSWORD -> {}
        }
    }
}
