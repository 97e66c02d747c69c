/*
 * ListSection: a card listing strings one per row (the delimiters DelimiterSearch holds). The
 * decompiled caller passes the composer and change flags itself.
 */
package app.ledger

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.loans.ui.CardContainer

@Composable
private fun ListSectionCard(items: List<String>) {
    CardContainer {
        for (item in items) Text(item, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The decompiled call: runs ListSection in [composer]; change flags 0 never let it skip. */
@Suppress("UNCHECKED_CAST")
fun ListSection(items: List<String>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ListSectionCard(items) }
    (content as Any as (Composer, Int) -> Unit)(composer, 0)
}
