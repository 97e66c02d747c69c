package app.core

import java.time.YearMonth

/** Totales de un mes calendario (lo cobrado vs. lo prestado ese mes). */
data class MonthTotals(val month: YearMonth, val collected: Long, val lent: Long)
