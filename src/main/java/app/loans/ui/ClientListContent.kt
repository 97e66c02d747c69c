/*
 * Renders the client list inside a list card. The variant-0 instance passes a variant-1 copy of
 * itself, with the same items, store and navigator, to the card as its remembered content. That
 * copy walks the items and emits one action row per client. Each row reads the client's loan total
 * and overdue state from the store, builds a subtitle from phone and address, and keeps a
 * remembered click action.
 */
package app.loans.ui

import app.coroutines.DispatchCallable as ClientClickAction
import app.clients.ClientDetailSection
import app.compose.NavStack as Navigator
import app.core.Client
import app.core.LoanSummary
import app.lambda.Action0
import app.lambda.Lambda3
import app.ledger.AppState
import app.ledger.PhoneFormatter
import app.ledger.UiComponents
import compose.lambda.ComposableLambdas
import compose.runtime.shouldExecute
import androidx.compose.runtime.Composer

/**
 * Client list: variant 0 emits the list card, any other variant emits one row per client.
 */
class ClientListContent(
    val items: ArrayList<*>,
    val store: AppState,
    val navigator: Navigator,
    val variant: Int,
) : Lambda3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // When shouldExecute reports nothing to do, the else branch calls skipCurrentGroup
                // so the earlier output is kept unchanged.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    UiComponents.ListCard(
                        null,
                        ComposableLambdas.rememberComposableLambda(
                            1410478911,
                            ClientListContent(items, store, navigator, 1),
                            composer,
                        ),
                        composer,
                        48,
                    )
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Every item must be a Client or the cast throws, and an empty list emits no
                    // rows. Rows read their remembered slots in iteration order, so moving the
                    // remember steps inside the loop changes which slot each read returns.
                    items.forEachIndexed { index, item ->
                        val client = item as Client
                        val name: String = client.id
                        // balance is the store's total for this client id; hasOverdue is true only
                        // when at least one of the client's loans has an overdueAmount above zero.
                        val balance: Long = this.store.sumLoansForClient(name)
                        val fields2: List<LoanSummary> = this.store.loansForClient(client.id)
                        val hasOverdue = fields2.isNotEmpty() && fields2.any { it.overdueAmount > 0L }
                        val name2: String = client.name
                        // Null or blank parts are dropped before joining, so a client with a blank
                        // address gets just the formatted phone with no separator.
                        val subtitle =
                            arrayOf(PhoneFormatter.formatPhone(client.phone, true), client.address)
                                .filter { !(it == null || it.isBlank()) }
                                .joinToString(" · ")
                        val leading = ComposableLambdas.rememberComposableLambda(
                            1351476570,
                            ClientDetailSection(client, 3),
                            composer,
                        )
                        val trailing = ComposableLambdas.rememberComposableLambda(
                            1886758073,
                            InfoSection(balance, hasOverdue),
                            composer,
                        )
                        // With three clients, indexes 0 and 1 give true and index 2 gives false,
                        // so only the last row is told nothing follows it.
                        val hasMoreSiblings = index < items.lastIndex
                        // The click action is remembered and rebuilt only when navigator or client change.
                        val invalid = composer.changedInstance(navigator) or composer.changed(client)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ClientClickAction(6, navigator, client)
                            composer.updateRememberedValue(onClick)
                        }
                        UiComponents.ListRowWithAction(
                            name2,
                            subtitle,
                            leading,
                            trailing,
                            hasMoreSiblings,
                            onClick as Action0,
                            composer,
                            3456,
                            0,
                        )
                    }
                } else {
                    composer.skipCurrentGroup()
                }
                Unit
            }
        }
    }
}
