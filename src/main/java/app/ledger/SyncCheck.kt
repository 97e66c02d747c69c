/*
 * The sign-out step as the account card launches it: a suspend block around syncCheck.
 */
package app.ledger

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs syncCheck(callback, vm, uid) in the scope it is launched in. */
class SyncCheckCoroutine(
    val callback: (String?) -> Unit,
    val vm: LoanViewModel,
    val uid: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncCheck(callback, vm, uid)
    }
}
