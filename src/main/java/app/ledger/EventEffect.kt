/*
 * Shows the state's one-off message as a toast once; 1.5 s later it is cleared.
 */
package app.ledger

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

@Composable
fun EventEffect(event: String?, viewModel: LoanViewModel) {
    val context = LocalContext.current
    LaunchedEffect(event) {
        if (event != null) {
            Toast.makeText(context, event, Toast.LENGTH_LONG).show()
            (DelayedActionSuspendLambda(viewModel, null, 2) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
