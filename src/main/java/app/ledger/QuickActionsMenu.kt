/*
 * The actions QuickActionsFab unfolds (ComposeLambda kind 1): register a collection, new client,
 * new loan. Each one closes the menu and opens its screen.
 */
package app.ledger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.compose.NavStack
import app.compose.Screen
import app.loans.ui.DueFilter

@Composable
fun QuickActionsMenu(nav: NavStack, onDismiss: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ActionRow("Registrar cobro", Icons.Filled.Check) { onDismiss(); nav.push(Screen.Loans(DueFilter.COBROS_HOY)) }
        ActionRow("Nuevo cliente", Icons.Filled.Person) { onDismiss(); nav.push(Screen.NewClient) }
        // An id that matches no loan opens the new-loan form.
        ActionRow("Nuevo préstamo", Icons.Filled.Add) { onDismiss(); nav.openLoanForm() }
    }
}
