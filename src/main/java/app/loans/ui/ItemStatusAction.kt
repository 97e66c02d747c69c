/*
 * Applies one item status change: invoke launches an app.ledger.ItemStatusUpdate for id through
 * repository with model.TaskCallback(5), then calls onDone.dismiss().
 */
package app.loans.ui

import app.ledger.LoanViewModel

class ItemStatusAction(
    @JvmField val repository: LoanViewModel,
    @JvmField val id: String,
    @JvmField val onDone: common.Dismissible,
    @JvmField val kind: Int,
) : ()->Any? {
    override fun invoke(): Any? {
        // kind 0 sends code 0; any other kind sends 2.
        when (kind) {
            0 -> {
                val update = app.ledger.DbWriteAction(0, id)
                repository.launch(model.TaskCallback(5), update)
                onDone.dismiss()
            }
            else -> {
                val update = app.ledger.DbWriteAction(2, id)
                repository.launch(model.TaskCallback(5), update)
                onDone.dismiss()
            }
        }
        return Unit
    }
}
