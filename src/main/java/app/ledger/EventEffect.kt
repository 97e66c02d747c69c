/*
 * Shows the state's one-off message as a toast once, then clears it.
 */
package app.ledger

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.update

@Composable
fun EventEffect(event: String?, viewModel: LoanViewModel) {
    val context = LocalContext.current
    LaunchedEffect(event) {
        if (event != null) {
            Toast.makeText(context, event, Toast.LENGTH_LONG).show()
            viewModel.stateFlow.update { it.copy(event = null) }
        }
    }
}
