/*
 * How a loan's interest is charged: FIJO once on the amount lent, SALDO per installment on what
 * is still owed. Stored by name in loans.interest_type.
 */
package app.core

enum class RateType(val label: String) {
    FIJO("Fijo"),
    SALDO("Sobre saldo"),
}
