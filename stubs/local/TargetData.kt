/*
 * Stand-ins (not Firestore's code): Firestore's local.TargetData (a listen target as the local
 * store keeps it), QueryPurpose, Persistence (runs work in one transaction) and the work a
 * transaction runs (named local.Operation).
 */
package local

import model.SnapshotVersion
import target.QueryOrPipeline

enum class QueryPurpose {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    EXISTENCE_FILTER_MISMATCH_BLOOM,
    LIMBO_RESOLUTION,
}

/** The body of a persistence transaction. */
interface Operation : Runnable

/** Runs work in one transaction: the lock keeps transactions from overlapping. */
open class Persistence {
    private val lock = Any()

    open fun runTransaction(action: String, operation: Runnable) {
        synchronized(lock) {
            android.util.Log.d("Persistence", "Starting transaction: $action")
            operation.run()
        }
    }
}

class TargetData(
    val target: QueryOrPipeline,
    val targetId: Int,
    val sequenceNumber: Long,
    val purpose: QueryPurpose,
    val snapshotVersion: SnapshotVersion,
    val lastLimboFreeSnapshotVersion: SnapshotVersion,
    val resumeToken: ByteArray,
    val expectedCount: Int?,
) {
    override fun equals(other: Any?): Boolean =
        other is TargetData && other.target == target && other.targetId == targetId && other.sequenceNumber == sequenceNumber &&
            other.purpose == purpose && other.snapshotVersion == snapshotVersion &&
            other.lastLimboFreeSnapshotVersion == lastLimboFreeSnapshotVersion && other.resumeToken.contentEquals(resumeToken) &&
            other.expectedCount == expectedCount

    override fun hashCode(): Int = (target.hashCode() * 31 + targetId) * 31 + sequenceNumber.hashCode()
}
