/*
 * Bundles many unrelated one-argument functions behind one invoke, choosing the branch by the kind
 * fixed at construction. Each branch casts its Any? argument to the type it expects, so a wrongly
 * typed value throws ClassCastException. Branches map cursors and payment pairs, build escaped
 * receipt HTML, prune stored day sets, compute text offsets and wrap values. Kind 12 hands its
 * detail rows to a kind-13 instance.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.text.Html
import androidx.compose.runtime.SnapshotMutationPolicy
import app.util.formatLoanCode
import app.ledger.FormatUtils
import app.ledger.ReceiptLine
import app.ledger.TextEntry
import app.ledger.buildPaymentDetails
import app.usage.DayTracker
import java.time.LocalDate
import k1.a
import x2.a
import x2.c
import c3.d
import u2.b
import g0.b
import r0.b
import r0.c
import r0.d
import r0.e
import r0.f
import r0.g
import x2.b
import w4.a
import w4.c
import w4.d
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.MutablePreferences
import androidx.compose.ui.semantics.SemanticsProperties

/** Single-argument function whose behaviour is selected by [kind]. */
class DispatchFn(val kind: Int) : (Any?) -> Any? {
    /**
     * Always yields kind 17, which reads countKey and dayKey from DayTracker directly.
     */
    constructor(tracker: DayTracker) : this(17)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column; the
                // date column counts days since the epoch.
                val c = value as Cursor
                return Payment(
                    id = DbMapper.getStringOrEmpty(c, "id"),
                    loanId = DbMapper.getStringOrEmpty(c, "loan_id"),
                    amount = c.getLong(c.getColumnIndexOrThrow("amount")),
                    date = LocalDate.ofEpochDay(c.getLong(c.getColumnIndexOrThrow("date"))),
                    createdAt = c.getLong(c.getColumnIndexOrThrow("created_at")),
                    note = DbMapper.getStringOrEmpty(c, "note"),
                    createdBy = DbMapper.getStringOrEmpty(c, "created_by"),
                    createdByName = DbMapper.getStringOrEmpty(c, "created_by_name")
                )
            }
            1 -> {
                // Two lowercase hex digits for the unsigned byte: 10 gives "0a", -1 gives "ff".
                return "%02x".format(value as Byte)
            }
            2 -> {
                val list = value as List<Any?>
                val first = list[0]
                // A false or null slot becomes null, and the !! below then throws
                // NullPointerException, so both slots must be set.
                val text = if (first == false || first == null) null
                else (x2.d0_2.a.c as (Any) -> Any?).invoke(first) as AnnotatedString
                val second = list[1]
                val range = if (second == false || second == null) null
                else (x2.d0_2.p.c as (Any) -> Any?).invoke(second) as TextRange
                return c3.y_2(text!!, range!!.a, null)
            }
            3 -> {
                // Integer division truncates toward zero: 7 gives 2, -7 gives -2; kind 4 computes
                // the same.
                return value as Int / 3
            }
            4 -> {
                return value as Int / 3
            }
            // Kinds 5-7, 14, 16, 18 and 19 ignore their argument and return Unit.
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
            8 -> {
                // "ana" gives "A"; an empty string makes first() throw NoSuchElementException.
                return (value as String).first().toString().uppercase()
            }
            9 -> {
                return TextEntry(value as String)
            }
            10 -> {
                // Kinds 10 and 11 read the Payment in the pair's second slot, returning its date
                // or its createdAt.
                return ((value as Pair<*, *>).second as Payment).date
            }
            11 -> {
                return ((value as Pair<*, *>).second as Payment).createdAt
            }
            12 -> {
                val line = value as ReceiptLine
                val number = formatLoanCode(line.loan.loan.id)
                val amount = FormatUtils.formatMoney(line.payment.amount)
                // Each detail pair becomes a row from a kind-13 instance, and the rows are joined
                // without separator after the bold loan-number and amount header row.
                val rows = buildPaymentDetails(line.breakdown)
                    .joinToString("", transform = DispatchFn(13) as (Pair<String, String>) -> CharSequence)
                return "<tr><td><b>Préstamo #$number</b></td><td class=\"r\"><b>$amount</b></td></tr>$rows"
            }
            13 -> {
                val pair = value as Pair<*, *>
                val label = pair.first as String
                val amount = pair.second as String
                // escapeHtml keeps a label like "A<B" from breaking the table by rendering it as
                // "A&lt;B".
                return "<tr class=\"s\"><td>" + Html.escapeHtml(label) + "</td><td class=\"r\">" + Html.escapeHtml(amount) + "</td></tr>"
            }
            14 -> return Unit
            15 -> {
                (value as SemanticsPropertyReceiver).b(SemanticsProperties.SelectableGroup, Unit)
                return Unit
            }
            16 -> return Unit
            17 -> {
                // Keeps only today's entry in every set-valued preference and stores how many were kept.
                val prefs = value as MutablePreferences
                val countKey = DayTracker.countKey
                var keptCount = 0L
                for ((key, entryValue) in prefs.a()) {
                    if (entryValue is Set<*>) {
                        val today = DayTracker.dayKey(System.currentTimeMillis())
                        if (entryValue.contains(today)) {
                            // Only set-valued entries are touched. A set holding today's key is
                            // passed to d as a one-element set of that key and counted, while any
                            // other set's key goes to c.
                            prefs.d(key as w4.e_2<Set<String>>, java.util.Set.of(today))
                            keptCount += 1L
                            continue
                        }
                        prefs.c(key as w4.e_2<*>)
                    }
                }
                // Without matches countKey goes to c; otherwise d gets the count, e.g. 2 for two
                // matching sets.
                if (keptCount == 0L) {
                    prefs.c(countKey)
                } else {
                    prefs.d(countKey, keptCount)
                }
                return null
            }
            18 -> return Unit
            19 -> return Unit
            20 -> {
                val state = value as r0.o0_2
                val text = state.g.b
                val end = (state.f and 0xffffffffL).toInt()
                val previous = if (end > 0) {
                    val emojiSupport = g0.k0_2.p()
                    // The value from p() is tried at end - 1. If it is absent or negative, the
                    // start of the preceding code point is used, so a surrogate pair ending at 5
                    // gives 3.
                    val fromEmoji = emojiSupport?.b(text, end - 1) ?: -1
                    if (fromEmoji >= 0) fromEmoji else Character.offsetByCodePoints(text, end, -1)
                } else {
                    -1
                }
                // End is the low 32 bits of f. End 5 and previous 3 give DeleteSurroundingTextCommand(2, 0), and end 0
                // gives null.
                if (previous != -1) {
                    return DeleteSurroundingTextCommand((state.f and 0xffffffffL).toInt() - previous, 0)
                }
                return null
            }
            21 -> {
                val state = value as r0.o0_2
                val text = state.g.b
                val next = g0.k0_2.l((state.f and 0xffffffffL).toInt(), text)
                // A result of -1 gives null; end 4 and a result of 6 yield DeleteSurroundingTextCommand(0, 2).
                if (next != -1) {
                    return DeleteSurroundingTextCommand(0, next - (state.f and 0xffffffffL).toInt())
                }
                return null
            }
            22 -> {
                // Kinds 22 to 25 share a pattern: a null position yields null. Kinds 22 and 24
                // pass end minus position first, and 23 and 25 pass position minus end second.
                val state = value as r0.o0_2
                val offset = state.e()
                if (offset != null) {
                    return DeleteSurroundingTextCommand((state.f and 0xffffffffL).toInt() - offset.toInt(), 0)
                }
                return null
            }
            23 -> {
                val state = value as r0.o0_2
                val offset = state.d()
                if (offset != null) {
                    return DeleteSurroundingTextCommand(0, offset.toInt() - (state.f and 0xffffffffL).toInt())
                }
                return null
            }
            24 -> {
                val state = value as r0.o0_2
                val offset = state.c()
                if (offset != null) {
                    return DeleteSurroundingTextCommand((state.f and 0xffffffffL).toInt() - offset.toInt(), 0)
                }
                return null
            }
            25 -> {
                val state = value as r0.o0_2
                val offset = state.b()
                if (offset != null) {
                    return DeleteSurroundingTextCommand(0, offset.toInt() - (state.f and 0xffffffffL).toInt())
                }
                return null
            }
            26 -> {
                val list = value as List<*>
                // A true list[1] selects Vertical; list[0] must be a boxed Float, not a Double.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val offset = list[0] as Float
                return g0.f1_2(orientation, offset)
            }
            27 -> {
                val context = value as Context
                // Keeps process-text activities from this app's own package, or exported ones
                // needing no permission or a permission this app holds; 0 equals
                // PackageManager.PERMISSION_GRANTED.
                return context.packageManager.queryIntentActivities(Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0).filter {
                    val activityInfo = it.activityInfo
                    context.packageName == activityInfo.packageName ||
                        (activityInfo.exported && (activityInfo.permission == null || context.checkSelfPermission(activityInfo.permission) == 0))
                }
            }
            28 -> {
                val state = value as MutableState<*>
                // require throws IllegalArgumentException unless state is also a SnapshotMutableState; a null
                // value stays null, and others pass through c3.y_2.d.c.
                require(state is SnapshotMutableState<*>)
                val current = state.value
                val saved = if (current != null) (TextFieldValue.d.c as (Any) -> Any?).invoke(current) else null
                return y0.c1_2(saved, state.a() as SnapshotMutationPolicy<Any?>)
            }
            else -> return j1.c_2(value as Map<String, List<Any?>>)
        }
    }
}
