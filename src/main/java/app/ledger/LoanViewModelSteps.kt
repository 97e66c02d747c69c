/*
 * Statics the decompiled code calls on LoanViewModel (as companion extensions), and the check
 * ErrorMessageCoroutine runs: a full sync whose outcome is a FlagHolder (the shrunk build's
 * SyncResult: the flag is permissionDenied, an expired subscription).
 */
package app.ledger

import app.core.BackupStore
import app.core.FlagHolder
import sync.SyncEngine

/** Start-up is done: the signed-in user's data is synced. */
fun LoanViewModel.Companion.onReady(viewModel: LoanViewModel) = viewModel.startUserSync()

/** Reloads the state from the local store. */
suspend fun LoanViewModel.Companion.reload(viewModel: LoanViewModel) = viewModel.applyRemoteState()

/** Runs a full sync for [uid]; the result's flag is true when the cloud refused the push. */
suspend fun SyncEngine.checkPermissionAndSync(uid: String): FlagHolder = FlagHolder(runFullSync(uid).permissionDenied)

/** The check's flag: the subscription has expired, so changes are not uploaded. */
val FlagHolder.expired: Boolean get() = flag

/** The number of local changes not yet uploaded. */
fun BackupStore.count(): Int = countDirty()
