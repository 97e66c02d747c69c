/*
 * Dashboard (decompiled with untyped lists) holds MonthTotals in months and DayAmount in days and
 * upcoming. The decompiled dashboard cards read those rows' fields from the untyped elements; these
 * accessors read them from a MonthTotals or DayAmount row (any other row type throws
 * ClassCastException). They sit in a package of their own, so only a file that imports them by
 * name sees them.
 */
package app.core.rows

import app.core.DayAmount
import app.core.MonthTotals
import java.time.LocalDate
import java.time.YearMonth

/** A MonthTotals row's month. */
val Any.month: YearMonth get() = (this as MonthTotals).month

/** A MonthTotals row's collected amount. */
val Any.collected: Long get() = (this as MonthTotals).collected

/** A MonthTotals row's lent amount. */
val Any.lent: Long get() = (this as MonthTotals).lent

/** A DayAmount row's day. */
val Any.date: LocalDate get() = (this as DayAmount).date

/** A DayAmount row's amount. */
val Any.amount: Long get() = (this as DayAmount).amount
