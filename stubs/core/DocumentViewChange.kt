/*
 * Stand-in (not Firestore's code): a change of one document in a query's view (Firestore's
 * core.DocumentViewChange) and its type (DocumentViewChange.Type, named core.ChangeType).
 */
package core

import y9.k_2

enum class ChangeType {
    REMOVED,
    ADDED,
    MODIFIED,
    METADATA,
}

class DocumentViewChange(val type: ChangeType, val document: k_2) {
    override fun equals(other: Any?): Boolean = other is DocumentViewChange && other.type == type && other.document == document

    override fun hashCode(): Int = type.hashCode() * 31 + document.hashCode()
}
