/*
 * The state of one installment of a schedule on a given day.
 */
package app.core

enum class InstallmentState(val label: String) {
    PAGADA("Pagada"),
    VENCIDA("Vencida"),
    HOY("Vence hoy"),
    PENDIENTE("Pendiente"),
}
