/*
 * Holds one recorded payment on a loan, with its amount, date, note, author and creation time in
 * milliseconds.
 */
package app.core

import java.time.LocalDate

/** Un abono. */
data class Payment(
    val id: String,
    val loanId: String,
    val amount: Long,
    val date: LocalDate,
    val createdAt: Long,       // millis
    val note: String,
    val createdBy: String,
    val createdByName: String,
) {
    /**
     * Builds a new payment with an empty id and createdAt set to the current time.
     */
    constructor(
        loanId: String,
        amount: Long,
        date: LocalDate,
        note: String,
        createdBy: String,
        createdByName: String,
    ) : this("", loanId, amount, date, System.currentTimeMillis(), note, createdBy, createdByName)
}
