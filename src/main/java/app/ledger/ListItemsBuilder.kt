/*
 * Serves one installment list in two ways, depending on `mode`. Mode 0 takes a row index and
 * returns a text color or null, matching the `rowColor` shape drawTable expects, where null keeps
 * the default paint. Any other mode receives a LazyListScope and adds one lazy item per
 * installment.
 */
package app.ledger

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.core.LoanSummary
import app.screens.IndexedKey
import app.screens.InstallmentItemContent
import app.screens.InstallmentKey
import app.shared.IndexedContentType
import app.screens.items

// Mode 0 gives the text color of an installment row; any other mode fills the installment LazyColumn.
class ListItemsBuilder(private val `$state`: LoanSummary, private val mode: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        return when (mode) {
            0 -> {
                val index = p0 as Int
                // Status ordinals 1 and 2 map to fixed colors, and every other status returns
                // null. An index outside `installments` throws.
                when (`$state`.installments[index].status.ordinal) {
                    1 -> 0xFFC62828.toInt()
                    2 -> 0xFFB86400.toInt()
                    else -> null
                }
            }

            else -> {
                val `$this$LazyColumn` = p0 as LazyListScope
                val installments = `$state`.installments
                // Keys, content types and item content are all built from the same `installments`
                // list, so they stay aligned with the item count.
                `$this$LazyColumn`.items(
                    installments.size,
                    IndexedKey(1, InstallmentKey(3), installments),
                    IndexedContentType(10, installments),
                    composableLambdaInstance(2039820996, true, InstallmentItemContent(installments))
                )
                Unit
            }
        }
    }
}
