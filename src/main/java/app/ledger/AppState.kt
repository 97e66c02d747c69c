/*
 * Holds one immutable snapshot of the ledger's data and screen flags, with helpers that scan the
 * client and loan lists in order. Every lookup returns the first match, so a duplicate id after it
 * is never seen.
 */
package app.ledger

import app.core.Access
import app.core.Client
import app.core.LoanSummary
import app.core.Membership
import app.core.Payment
import app.core.Settings
import java.time.LocalDate
import app.core.UpdateState

data class AppState(
    val loaded: Boolean,
    val authChecked: Boolean,
    val account: UserAccount?,
    val sync: SyncStatus,
    val today: LocalDate,
    val clients: List<Client>,
    val loans: List<LoanSummary>,
    val settings: Settings,
    val access: Access?,
    val showPaywall: Boolean,
    val update: UpdateState?,
    val membership: Membership?,
    val event: String? = null,
    val offer: Offer? = null,
) {
    fun findClientById(id: String): Client? = clients.firstOrNull { it.id == id }
    fun findLoanById(id: String): LoanSummary? = loans.firstOrNull { it.loan.id == id }
    fun loansForClient(clientId: String): List<LoanSummary> = loans.filter { it.loan.clientId == clientId }
    /**
     * Adds the balance of every loan whose client id matches, giving 0 when the client has none.
     */
    fun sumLoansForClient(clientId: String): Long = loansForClient(clientId).sumOf { it.balance }
    val displayName: String
        get() = membership?.name?.takeIf { it.isNotBlank() }
            ?: account?.name?.takeIf { it.isNotBlank() }
            ?: account?.email?.substringBefore("@").orEmpty()

    fun collectLoanItems(): List<Payment> =
        loans.flatMap { it.payments }
}

