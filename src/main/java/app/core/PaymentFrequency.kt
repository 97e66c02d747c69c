/*
 * How often a loan's installments fall due. Stored by name in loans.frequency.
 */
package app.core

enum class PaymentFrequency(val label: String) {
    DIARIO("Diario"),
    SEMANAL("Semanal"),
    QUINCENAL("Quincenal"),
    MENSUAL("Mensual"),
}
