/*
 * Shrunk names of package db (several families share this package; each part says what it is).
 */
package db

import android.app.Application
import android.net.Uri
import app.ledger.LoanViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// app suspend lambda group

/**
 * Kind 0 (guess: the backup export): writes the local store's backup JSON to the chosen document
 * and gives the message to show. Other kinds: identity unknown.
 */
@Suppress("UNUSED_PARAMETER")
fun o_2(viewModel: LoanViewModel, uri: Uri, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = {
    check(kind == 0) { "o_2 kind $kind: identity unknown" }
    val error = runCatching {
        val json = viewModel.repo.exportBackup()
        viewModel.getApplication<Application>().contentResolver.openOutputStream(uri)!!.use { it.write(json.toByteArray()) }
    }.exceptionOrNull()
    if (error == null) "Respaldo guardado" else "No se pudo guardar el respaldo: ${error.message}"
}

// androidx.datastore

/** DataStoreImpl.data's dropWhile predicate: states no newer than the first one already emitted. */
@Suppress("UNUSED_PARAMETER")
fun r_2(startState: s4.y0_2, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Boolean =
    { it is s4.c_2 && it.version <= startState.version }

// firebase-sessions (guess: its SessionDataStore's produceFile; sessions is not in this build)

/** R8 Function0 group kind 6: the sessions DataStore's file, as dataStoreFile names it. */
fun f2_2(context: android.content.Context, kind: Int): () -> java.io.File {
    check(kind == 6) { "f2_2 kind $kind: identity unknown" }
    return { java.io.File(context.applicationContext.filesDir, "datastore/aqs/sessionDataStore.data") }
}
