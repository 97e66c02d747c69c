/*
 * The shared button contents the loan screens pass by name.
 */
package app.loans.ui

object LoanComposableSingletons {
    /** The empty client list's button label, "Nuevo cliente". */
    @JvmField val createClientButtonContent = ActionButtonContent(18)
}
