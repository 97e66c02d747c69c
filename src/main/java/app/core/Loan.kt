/*
 * Holds one loan's terms, schedule options and creator details as an immutable data class that
 * compares by value.
 */
package app.core

import java.time.LocalDate

data class Loan(
    val id: String,
    val clientId: String,
    val amount: Long,
    val ratePercent: Double,
    val frequency: PaymentFrequency,
    val installments: Int,
    val startDate: LocalDate,
    val skipSundays: Boolean,
    val notes: String,
    val createdBy: String,
    val createdByName: String,
    val interestType: RateType,
    val surcharge: Long
)
