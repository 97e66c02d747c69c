package app.core

/** Una cuota específica que abarca (parcial o totalmente) un abono. */
data class CoveredInstallment(val number: Int, val applied: Long, val remaining: Long)
