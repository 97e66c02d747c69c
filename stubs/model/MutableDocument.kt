/*
 * Stand-ins (not Firestore's code): Firestore's MutableDocument, a cached document as the local
 * store rebuilds it (its key, version, type, data and state), Values under the name model.Values
 * (y9.r_2), ResourcePath under model.ResourcePath (y9.m_2), and SnapshotVersion.
 */
package model

typealias Values = y9.r_2

typealias ResourcePath = y9.m_2

/** A version of the remote store: the time of a snapshot or update. */
class SnapshotVersion(val timestamp: com.google.firebase.Timestamp) : Comparable<SnapshotVersion> {
    override fun compareTo(other: SnapshotVersion): Int = timestamp.compareTo(other.timestamp)

    override fun equals(other: Any?): Boolean = other is SnapshotVersion && other.timestamp == timestamp

    override fun hashCode(): Int = timestamp.hashCode()

    override fun toString(): String = "SnapshotVersion(seconds=${timestamp.seconds}, nanos=${timestamp.nanoseconds})"

    companion object {
        @JvmField
        val NONE = SnapshotVersion(com.google.firebase.Timestamp(0L, 0))
    }
}

/**
 * documentType: 0 invalid, 1 found, 2 no document, 4 unknown document (its data is not known);
 * documentState: 0 synced, 1 has local mutations, 2 has committed mutations.
 */
class MutableDocument(val key: DocumentKey) {
    var version: SnapshotVersion = SnapshotVersion.NONE
    var readTime: SnapshotVersion = SnapshotVersion.NONE
    var documentType: Int = 0
    var data: ObjectValue = ObjectValue()
    var documentState: Int = 0

    fun convertToFoundDocument(version: SnapshotVersion, data: ObjectValue): MutableDocument {
        this.version = version
        this.documentType = 1
        this.data = data
        this.documentState = 0
        return this
    }

    fun convertToNoDocument(version: SnapshotVersion): MutableDocument {
        this.version = version
        this.documentType = 2
        this.data = ObjectValue()
        this.documentState = 0
        return this
    }

    fun isFoundDocument(): Boolean = documentType == 1

    fun isNoDocument(): Boolean = documentType == 2

    fun isUnknownDocument(): Boolean = documentType == 4

    fun hasCommittedMutations(): Boolean = documentState == 2

    override fun equals(other: Any?): Boolean =
        other is MutableDocument && other.key == key && other.version == version && other.documentType == documentType &&
            other.documentState == documentState && other.data == data

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "Document{key=$key, version=$version, type=$documentType, state=$documentState}"

    companion object {
        @JvmStatic
        fun newNoDocument(key: DocumentKey, version: SnapshotVersion): MutableDocument = MutableDocument(key).convertToNoDocument(version)
    }
}
