/*
 * Pairs a calendar date with a whole-number amount.
 */
package app.core

import java.time.LocalDate

data class DayAmount(val date: LocalDate, val amount: Long)
