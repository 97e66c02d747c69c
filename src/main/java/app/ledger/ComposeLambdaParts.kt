/*
 * Names ledger/ComposeLambda gives app state: the sync button's state (SyncStatus) and an outlined
 * button's label with its step.
 */
package app.ledger

/** (guess) An outlined button that adds [delta] to a count: its text reads "label +delta". */
data class OutlinedButtonState(val label: String, val delta: Int)
