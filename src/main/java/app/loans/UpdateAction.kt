/*
 * The store write FormActionLambda's client mode hands the view model: saves the client (a new
 * one when its id is empty) and returns its id, which DbTask kind 14 then opens or leaves.
 */
package app.loans

import app.core.BackupStore
import app.core.Client

class UpdateAction(val client: Client, val kind: Int) : (BackupStore) -> Any? {
    override fun invoke(store: BackupStore): Any? = store.saveClient(client)
}
