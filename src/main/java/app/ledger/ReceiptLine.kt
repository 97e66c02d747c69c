package app.ledger

import app.core.LoanSummary
import app.core.Payment
import app.core.PaymentBreakdown

/** Datos de recibo combinados en uno. */
internal data class ReceiptLine(
  val loan: LoanSummary,
  val payment: Payment,
  val breakdown: PaymentBreakdown,
)
