/*
 * Names of package app.common: RowsKt, the rows of the shared widgets of app.loans.ui as
 * decompiled callers reach them (composer, change flags and default mask passed; colours packed).
 */
package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
