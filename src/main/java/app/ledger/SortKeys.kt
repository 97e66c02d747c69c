/*
 * The time keys the list comparators break ties with (CompositeComparator kinds 0 and 1).
 */
package app.ledger

import app.core.LoanSummary
import app.core.Payment
import java.time.ZoneId

/** When the payment was recorded, in milliseconds. */
val Payment.timestamp: Long get() = createdAt

/**
 * The loan's last activity in milliseconds: the newest recorded payment, or the start of the
 * loan's first day when it has none.
 */
val LoanSummary.timestamp: Long
    get() = payments.maxOfOrNull { it.createdAt }
        ?: loan.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
