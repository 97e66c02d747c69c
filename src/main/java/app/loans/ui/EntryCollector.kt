/*
 * Handles a chosen id string: kind 0 adds a ClientDetail to ledger.stack, and any other kind swaps
 * the top for a LoanDetail.
 */
package app.loans.ui

import app.compose.Screen.ClientDetail
import app.compose.Screen.LoanDetail
import app.compose.NavStack

class EntryCollector(
    val ledger: NavStack,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> ledger.stack.add(ClientDetail(p1 as String))
            else -> ledger.replaceTop(LoanDetail(p1 as String))
        }
        return Unit
    }
}
