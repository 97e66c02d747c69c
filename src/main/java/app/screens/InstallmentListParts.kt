/*
 * The parts ledger/ListItemsBuilder hands to LazyListScope.items for a loan's installment table
 * (itemsIndexed over the installments): the key and content-type lambdas, the installment key
 * and the row of one installment. Rows line up with the header of ui/InstallmentContent (Nº,
 * Fecha, Monto, Estado).
 */
package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.Installment
import app.core.InstallmentState
import app.ledger.FormatUtils

/**
 * itemsIndexed's key by index (case 1 of the LazyDsl lambda group): the key [key] gives for the
 * index and its item.
 */
class IndexedKey(private val kind: Int, private val key: (Any?, Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])!!
}

/** The key of an installment row: its number (the index is not used). [kind] is its case number. */
class InstallmentKey(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = (item as Installment).number
}

/** LazyListScope.items(count, key, contentType, itemContent) with the item content as a composable lambda object. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, compose.runtime.composableOf<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/** The row of installment number index+1 of [installments], taking (item scope, index, composer, flags). */
class InstallmentItemContent(private val installments: List<Installment>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val installment = installments[index as Int]
        val row: @Composable () -> Unit = { InstallmentRow(installment) }
        // The row's captured installment is not compared, so the force bit keeps it from skipping.
        (row as Any as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }
}

/** Nº, due date, amount and state; an overdue state in red and one due today in amber. */
@Composable
fun InstallmentRow(installment: Installment) {
    val stateColor = when (installment.status) {
        InstallmentState.VENCIDA -> Color(0xFFC62828)
        InstallmentState.HOY -> Color(0xFFB86400)
        else -> Color.Unspecified
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text(installment.number.toString(), Modifier.width(36.dp))
        Text(FormatUtils.formatDate(installment.dueDate), Modifier.weight(1f))
        Text(FormatUtils.formatMoney(installment.amount), Modifier.weight(1f))
        Text(installment.status.label, Modifier.weight(1.1f), color = stateColor)
    }
}
