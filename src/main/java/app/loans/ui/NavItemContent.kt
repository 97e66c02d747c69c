/*
 * Renders either a loan summary row or an error-coloured navigation badge from the same
 * LoanUiState, chosen by kind.
 */
package app.loans.ui

import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import app.ledger.AppState as LoanUiState
import app.theme.ErrorRed

/**
 * Content for the summary list item (kind 0) and the navigation badge (kind 1).
 */
class NavItemContent(
    val uiState: LoanUiState,
    val kind: Int,
) : (Any, androidx.compose.runtime.Composer, Int) -> Unit {
    /** Runs [body] in [composer]; change flags 0 never let it skip. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { body(scope) }
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun body(scope: Any) {
        // Any kind other than 0 takes the badge branch, and the scope argument is never read.
        when (kind) {
            0 -> {
                LoanSummaryRow(uiState)
            }
            else -> {
                val sync = uiState.syncStatus
                // The badge flags pending items or a failed sync.
                if (sync.pendingCount > 0 || sync.lastError != null) {
                    Badge(containerColor = ErrorRed)
                }
            }
        }
    }
}
