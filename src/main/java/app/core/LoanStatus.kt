/*
 * A loan's state: open, with overdue installments, or paid off.
 */
package app.core

enum class LoanStatus(val label: String) {
    VIGENTE("Vigente"),
    ATRASADO("Atrasado"),
    PAGADO("Pagado"),
}
