/*
 * Orders values under one of five rules chosen by kind. Each rule casts both arguments to the type
 * it expects, so passing another type throws ClassCastException.
 */
package app.ledger

import app.core.Client
import app.core.LoanSummary
import app.core.Payment

/** Comparadores usados para ordenar las listas. */
internal class SortComparator(
  private val kind: Int,
) : Comparator<Any> {
  override fun compare(a: Any, b: Any): Int {
    return when (kind) {
      0 -> (a as LoanSummary).loan.startDate.compareTo((b as LoanSummary).loan.startDate) // Fecha de inicio ascendente
      1 -> ((b as Pair<LoanSummary, Payment>).second).date
        .compareTo((a as Pair<LoanSummary, Payment>).second.date) // Pagos más recientes primero
      // Lowercasing both names makes "Ana" and "ana" compare as 0.
      2 -> ((a as Client).name.lowercase()).compareTo(
        (b as Client).name.lowercase()) // Clientes
      3 -> ((b as LoanSummary).loan.startDate.compareTo((a as LoanSummary).loan.startDate)) // Fecha de inicio descendente
      else -> (b as Country).code.length.compareTo((a as Country).code.length) // Más largo
    }
  }
}
