/*
 * Shrunk names of package store: androidx.datastore's internal DataStoreImpl as its locked read
 * (readDataAndUpdateCache's `coordinator.lock { ... }` block, AsyncActionCoroutine case 3) sees it.
 * DataStoreImpl, State and ReadException are internal to datastore-core, so that body reads these
 * small holders; the real DataStore runs its own.
 */
package store

import androidx.datastore.core.InterProcessCoordinator

/** (guess: DataStoreImpl, internal) readDataOrHandleCorruption(hasWriteFileLock) and the coordinator. */
interface StoreEngine {
    suspend fun loadState(hasWriteFileLock: Boolean): StoreState
    val versionTracker: InterProcessCoordinator
}

/** InterProcessCoordinator.getVersion(). */
suspend fun InterProcessCoordinator.readVersion(): Int = getVersion()

/** (guess: datastore's internal State) */
open class StoreState(val version: Int)

/** (guess: datastore's internal ReadException(throwable, version)) A read that failed. */
class FailedState(version: Int, val error: Throwable) : StoreState(version)
