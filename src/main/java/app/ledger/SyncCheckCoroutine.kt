/*
 * Signs the user out only when the local store has no unsent changes for that uid. Otherwise it
 * reports the pending count through the callback and changes nothing.
 */
package app.ledger

import app.core.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Cierra la sesión solo si no quedan cambios sin subir; si quedan, avisa por [callback]. */
suspend fun syncCheck(callback: (String?) -> Unit, vm: LoanViewModel, uid: String) {
    val pending = withContext(Dispatchers.IO) { vm.repo.countDirty() }
    if (pending > 0) {
        callback("Hay $pending cambio(s) sin subir a la nube. Conectate a internet y probá de nuevo.")
        return
    }
    AuthRepository.signOut(vm.getApplication())
    // The store is cleared after sign-out and before the reload, so applyRemoteState publishes the
    // emptied store. Then callback(null) signals success.
    withContext(Dispatchers.IO) { vm.repo.clearAll() }
    vm.applyRemoteState()
    callback(null)
}
