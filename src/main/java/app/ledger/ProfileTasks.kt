/*
 * The suspending blocks MultiBodySuspendLambda's account and backup bodies run on the IO dispatcher. Each is built
 * like a compiled suspend lambda, (captured values, completion, kind), and the completion is
 * always null: the block is handed to withContext or launch.
 */
package app.ledger

import android.net.Uri
import app.core.Membership
import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/** Stores the team membership of the signed-in user (MultiBodySuspendLambda case 2). */
class SaveProfileTask(
    private val viewModel: LoanViewModel,
    private val userKey: String?,
    private val uid: String?,
    private val profile: Membership?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    // Built on the main thread as its case 2 starts, so saves land in the order they were started:
    // each waits until the case 2 started before it has saved, shown and reloaded its membership.
    private val previous = viewModel.lastSave
    private val started = CompletableDeferred<Job>().also { viewModel.lastSave = it }

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        started.complete(scope.coroutineContext.job.parent!!)
        previous?.await()?.join()
        viewModel.repo.saveAccount(uid, profile)
        return Unit
    }
}

/**
 * Kind 0 loads the team membership stored for a user (MultiBodySuspendLambda case 5); kind 1 runs a store action
 * for the view model and gives its result (MultiBodySuspendLambda case 8).
 */
class BackgroundTask private constructor(
    private val kind: Int,
    private val viewModel: LoanViewModel,
    private val value: Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(viewModel: LoanViewModel, user: FirebaseUser?, completion: Continuation<*>?, kind: Int) :
        this(kind, viewModel, user)

    constructor(task: (Any?) -> Any?, viewModel: LoanViewModel, completion: Continuation<*>?) :
        this(1, viewModel, task)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind != 0) {
            @Suppress("UNCHECKED_CAST")
            return (value as (Any?) -> Any?).invoke(viewModel.repo)
        }
        // The team keys BackupStore.saveTeam wrote belong to the user in team_user.
        val prefs = viewModel.repo.prefs
        val uid = (value as FirebaseUser?)?.uid ?: return null
        if (prefs.getString("team_user", null) != uid) return null
        val owner = prefs.getString("team_owner", null) ?: return null
        return Membership(owner, prefs.getString("team_owner_email", null) ?: "", prefs.getString("team_name", null) ?: "")
    }
}

/** Wipes the local data and the stored account after sign-out (SnapshotLoader's other kind). */
class ResetTask(
    private val viewModel: LoanViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SnapshotLoader(kind, viewModel).run()
}

/** Restores a backup file chosen by the user and gives the message to show (MultiBodySuspendLambda case 4). */
class UploadUriTask(
    private val viewModel: LoanViewModel,
    private val uri: Uri?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        val resolver = viewModel.getApplication<android.app.Application>().contentResolver
        val json = resolver.openInputStream(uri!!)!!.bufferedReader().use { it.readText() }
        viewModel.repo.importBackup(json)
        "Respaldo restaurado"
    } catch (e: Exception) {
        "No se pudo restaurar: ${e.message}"
    }
}
