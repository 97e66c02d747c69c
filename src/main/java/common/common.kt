/*
 * Names of package common that stand for library classes, and Components: the name Java callers
 * give the shared widgets of app.loans.ui (colours as packed Longs, composer and flags passed).
 */
package common

import androidx.compose.runtime.Composer
import androidx.emoji2.text.EmojiCompat
import app.core.LoanStatus

object Components {
    @JvmStatic
    fun tag(text: String, color: Long, composer: Composer, changed: Int) =
        app.ledger.UiComponents.statusBadge(text, color, composer, changed)

    @JvmStatic
    fun statusColor(status: LoanStatus): Long = app.loans.ui.statusColor(status).value.toLong()

    @JvmStatic
    fun avatar(name: String, size: Int, colors: Pair<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        app.ledger.UiComponentsKt.InitialsAvatar(name, size, colors, composer, changed, defaults)
}

/** Closes what a finished action was shown in (ItemStatusAction's onDone). */
fun interface Dismissible {
    fun dismiss()
}

/** Money.format: an amount as money ("$ 1.500"), FormatUtils.formatMoney. */
object Money {
    @JvmStatic
    fun format(amount: Long): String = app.ledger.FormatUtils.formatMoney(amount)
}

/**
 * Exports the report of the days from [start] to [end] (MonthNavAction kind 1: this month up to
 * the chosen day), like SummaryLabelCoroutine does for one day or one whole month. invoke ignores
 * the continuation and returns PdfReports.buildCollectionsReport's result; [completion] is not kept.
 */
class RangeLoadCoroutine(
    @JvmField val state: app.ledger.AppState,
    @JvmField val start: java.time.LocalDate,
    @JvmField val end: java.time.LocalDate,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val tag: Int,
) : Function2<android.content.Context, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(context: android.content.Context, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val label = app.ledger.FormatUtils.formatDate(start) + " al " + app.ledger.FormatUtils.formatDate(end)
        return app.ledger.PdfReports.buildCollectionsReport(context, state.settings, state.loans, start, end, label)
    }
}

/**
 * IdFormat: ActivityResultLauncher as R8 left the registry's launcher base
 * (activityresult.RegisteredLauncher extends it): launch(input, options) under the name launch2,
 * the options it never passed dropped. contract is the subclass's public field `contract`
 * (R8 removed the getter), read by reflection.
 */
abstract class IdFormat : androidx.activity.result.ActivityResultLauncher<Any?>() {
    /** ActivityResultLauncher.launch(input, options) under R8's name. */
    abstract fun launch2(input: Any?)

    override fun launch(input: Any?, options: androidx.core.app.ActivityOptionsCompat?) = launch2(input)

    @Suppress("UNCHECKED_CAST")
    override val contract: androidx.activity.result.contract.ActivityResultContract<Any?, *>
        get() = javaClass.getField("contract").get(this) as androidx.activity.result.contract.ActivityResultContract<Any?, *>
}
