/*
 * Names of package app.common: RowsKt, the rows of the shared widgets of app.loans.ui as
 * decompiled callers reach them (composer, change flags and default mask passed; colours packed);
 * ActionsKt and SectionContentKt, the quick actions and report section bodies, likewise; and the
 * quick actions' click, QuickActionClick.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ledger.InfoRow
import app.ledger.UiComponents

object RowsKt {
    /** Bit 3 of [defaults] set: no colour given (the ledger form's colour bit is 2). */
    @JvmStatic
    fun infoRow(label: String, value: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        InfoRow(label, value, color, false, composer, changed, if (defaults and 8 == 0) 8 else 12)

    @JvmStatic
    fun statRow(label: String, value: String, color: Long, bold: Boolean, composer: Composer, changed: Int, defaults: Int) =
        InfoRow(label, value, color, bold, composer, changed, defaults)

    @JvmStatic
    fun listRow(
        title: String,
        subtitle: String?,
        leading: Any?,
        trailing: Any?,
        divider: Boolean,
        onClick: (() -> Any?)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = UiComponents.ListRowWithAction(title, subtitle, leading, trailing, divider, onClick, composer, changed, defaults)
}

/** Runs [content] in the caller's [composer]; change flags 0 never let it skip. */
@Suppress("UNCHECKED_CAST")
private fun handOn(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as Any as (Composer, Int) -> Unit)(composer, 0)
}

/** ActionsKt: the quick actions (ComposeLambda kinds 1 and 11). */
object ActionsKt {
    /** One quick action: a label card beside a small FAB with [icon] (app.ledger.ActionRow). */
    @JvmStatic
    fun quickActionButton(
        label: String,
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = handOn(composer) { app.ledger.ActionRow(label, icon) { onClick() } }

    /** The floating button that unfolds the quick actions (app.ledger.QuickActionsFab). */
    @JvmStatic
    fun floatingActions(nav: app.compose.NavStack, composer: Composer, changed: Int) =
        handOn(composer) { app.ledger.QuickActionsFab(nav) }
}

/**
 * A quick action's click: closes the menu ([menuOpen] false) and opens the screen of [mode]:
 * 0 the new-client form, 1 a new loan's form, 2 today's collections.
 */
class QuickActionClick(
    private val nav: app.compose.NavStack,
    private val menuOpen: androidx.compose.runtime.MutableState<Any?>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        menuOpen.value = false
        when (mode) {
            0 -> nav.push(app.compose.Screen.NewClient)
            1 -> nav.openLoanForm()
            else -> nav.push(app.compose.Screen.Loans(app.loans.ui.DueFilter.COBROS_HOY))
        }
    }
}

/** SectionContentKt: the bodies of the report sections. */
object SectionContentKt {
    /** A section's empty-state line (app.ledger.InfoText's look); bit 1 of [defaults]: no modifier. */
    @JvmStatic
    fun emptyMessage(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = handOn(composer) {
        androidx.compose.material3.Text(
            text = text,
            modifier = if (defaults and 2 == 0) modifier ?: Modifier else Modifier,
            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
            style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Rows of (name, formatted amount, id): the name, and the amount in [color] (packed) on the
     * right; a click reports the row's index to [onClick].
     */
    @JvmStatic
    fun entryList(
        rows: List<Triple<String, String, Any?>>,
        color: Long,
        onClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = handOn(composer) {
        rows.forEachIndexed { index, (name, amount, _) ->
            androidx.compose.foundation.layout.Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(index) }
                    .padding(vertical = 6.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.material3.Text(
                    name,
                    modifier = Modifier.weight(1f),
                    style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
                )
                androidx.compose.material3.Text(
                    amount,
                    color = androidx.compose.ui.graphics.Color(color.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                )
            }
        }
    }
}

