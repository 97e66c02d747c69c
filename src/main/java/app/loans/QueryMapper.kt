/*
 * Function object whose constructor-fixed kind selects one of many unrelated conversions of its
 * single argument. Kinds build pairs, sort keys or query-function nodes from lists, extract sort
 * keys from report rows, or map a Cursor row into a Loan or a Client. Arguments are cast
 * unchecked, so a value of the wrong type for the kind throws ClassCastException.
 */
package app.loans

import android.content.res.Resources
import android.database.Cursor
import app.core.Client
import app.core.CollectorTotal
import app.core.DbMapper
import app.core.Loan
import app.core.OverdueClient
import app.core.PaymentFrequency
import app.core.RateType
import app.query.SortDirection
import app.query.SortSpec
import errors.Errors
import regex.NullCheck
import regex.QueryFunction
import java.time.LocalDate
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

// Each kind is a separate lambda body sharing this one class.
class QueryMapper(private val kind: Int) : (Any?) -> Any? {
    /**
     * Both arguments are ignored and kind is always 2, so invoke returns Unit whatever it is
     * given.
     */
    constructor(unused: Int, state: LazyListLayoutInfo) : this(2)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> null
        1 -> {
            arg as List<*>
            // Both entries may be any Number and are truncated by toInt, so 2.9 becomes 2.
            LazyListState((arg[0] as Number).toInt(), (arg[1] as Number).toInt())
        }
        2 -> Unit
        3 -> {
            arg as SortSpec
            val s = if (arg.direction == SortDirection.ASCENDING) "asc" else "desc"
            // The suffix is appended with no separator, e.g. key "date" descending gives
            // "datedesc".
            arg.field.key() + s
        }
        4 -> {
            // True only in night mode: uiMode masked with 48, the night bits, must equal 32, the
            // night-yes value.
            arg as Resources
            (arg.configuration.uiMode and 48) == 32
        }
        5 -> {
            arg as List<*>
            LazyGridState((arg[0] as Number).toInt(), (arg[1] as Number).toInt())
        }
        6 -> {
            LazyGridState.Companion
            tb.s_2.a
        }
        7 -> {
            LazyGridState.Companion
            -1
        }
        // Each kind passes a different QueryFunction code with the list unchanged, e.g. kind 8
        // uses 5 and kind 14 uses 0.
        8 -> QueryFunction(5, arg as List<*>)
        9 -> QueryFunction(1, arg as List<*>)
        10 -> QueryFunction(8, arg as List<*>)
        11 -> QueryFunction(7, arg as List<*>)
        12 -> QueryFunction(10, arg as List<*>)
        13 -> QueryFunction(4, arg as List<*>)
        14 -> QueryFunction(0, arg as List<*>)
        15 -> QueryFunction(6, arg as List<*>)
        16 -> QueryFunction(2, arg as List<*>)
        17 -> QueryFunction(3, arg as List<*>)
        18 -> QueryFunction(9, arg as List<*>)
        19 -> QueryFunction(12, arg as List<*>)
        20 -> QueryFunction(11, arg as List<*>)
        21 -> {
            arg as List<*>
            val size = arg.size
            // Exactly one operand is allowed; any other count goes to Errors.invalidParams and
            // then throws.
            if (size != 1) {
                Errors.invalidParams("IsNull function should have exactly 1 params, but %d were given.", size)
                throw NullPointerException()
            }
            @Suppress("UNCHECKED_CAST")
            val operand = arg[0] as (Any?) -> Any?
            NullCheck(operand, 1)
        }
        22 -> {
            arg as List<*>
            val size2 = arg.size
            if (size2 != 1) {
                Errors.invalidParams("IsNotNull function should have exactly 1 params, but %d were given.", size2)
                throw NullPointerException()
            }
            @Suppress("UNCHECKED_CAST")
            val operand = arg[0] as (Any?) -> Any?
            NullCheck(operand, 0)
        }
        23 -> {
            arg as List<*>
            // An even count is required, e.g. four params pass and three are rejected.
            if (arg.size % 2 != 0) {
                Errors.invalidParams("Function should have even number of params, but %d were given.", arg.size)
                throw NullPointerException()
            }
            QueryFunction(13, arg)
        }
        24 -> {
            // Negation reverses order, so balances 500 and 200 become -500 and -200, and the
            // larger sorts first ascending.
            arg as OverdueClient
            -arg.amount
        }
        25 -> {
            arg as OverdueClient
            arg.name
        }
        26 -> {
            // Same negation on total, putting larger totals first in an ascending sort.
            arg as CollectorTotal
            -arg.amount
        }
        27 -> {
            arg as CollectorTotal
            arg.name
        }
        28 -> {
            arg as Cursor
            val id = DbMapper.getStringOrEmpty(arg, "id")
            val clientId = DbMapper.getStringOrEmpty(arg, "client_id")
            // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing
            // from the cursor.
            val amount = arg.getLong(arg.getColumnIndexOrThrow("amount"))
            val rate = arg.getDouble(arg.getColumnIndexOrThrow("rate"))
            // valueOf throws for any stored name that is not a PaymentFrequency constant.
            val frequency = PaymentFrequency.valueOf(DbMapper.getStringOrEmpty(arg, "frequency"))
            val installments = arg.getLong(arg.getColumnIndexOrThrow("installments")).toInt()
            // start_date holds days since the epoch, so 0 gives 1970-01-01; skip_sundays is true
            // for any nonzero value.
            val startDate = LocalDate.ofEpochDay(arg.getLong(arg.getColumnIndexOrThrow("start_date")))
            val skipSundays = arg.getLong(arg.getColumnIndexOrThrow("skip_sundays")) != 0L
            val notes = DbMapper.getStringOrEmpty(arg, "notes")
            val createdBy = DbMapper.getStringOrEmpty(arg, "created_by")
            val createdByName = DbMapper.getStringOrEmpty(arg, "created_by_name")
            var obj: Any? = null
            // interest_type is re-read for each constant compared, and the first equal name wins.
            for (item in RateType.entries) {
                if (item.name == DbMapper.getStringOrEmpty(arg, "interest_type")) {
                    obj = item
                    break
                }
            }
            val fallback = obj as? RateType
            // An unmatched interest_type falls back to RateType.FIJO instead of throwing, unlike
            // frequency.
            val fixed = fallback ?: RateType.FIJO
            val surcharge = arg.getLong(arg.getColumnIndexOrThrow("surcharge"))
            Loan(id, clientId, amount, rate, frequency, installments, startDate, skipSundays, notes, createdBy, createdByName, fixed, surcharge)
        }
        else -> {
            arg as Cursor
            // Any other kind treats the argument as a Cursor row and reads five string columns
            // into a Client.
            Client(DbMapper.getStringOrEmpty(arg, "id"), DbMapper.getStringOrEmpty(arg, "name"), DbMapper.getStringOrEmpty(arg, "phone"), DbMapper.getStringOrEmpty(arg, "address"), DbMapper.getStringOrEmpty(arg, "notes"))
        }
    }
}
