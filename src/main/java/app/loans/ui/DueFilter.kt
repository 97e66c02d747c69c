/*
 * Which loans a loan list shows: all of them, those due today or the overdue ones.
 */
package app.loans.ui

enum class DueFilter(val title: String) {
    PRESTAMOS("Préstamos"),
    COBROS_HOY("Cobros de hoy"),
    ATRASADOS("Atrasados"),
}

/** The status chips of the PRESTAMOS list. */
enum class StatusFilter(val label: String) {
    ACTIVOS("Activos"),
    PAGADOS("Pagados"),
    TODOS("Todos"),
}
