/*
 * Stand-in (not Firestore's code): one segment of a field index (Firestore's FieldIndex.Segment):
 * a field and its kind (1 ascending, 2 descending, 3 contains).
 */
package model

class IndexSegment(val kind: Int, val fieldPath: FieldPath) {
    override fun equals(other: Any?): Boolean = other is IndexSegment && other.kind == kind && other.fieldPath == fieldPath

    override fun hashCode(): Int = kind * 31 + fieldPath.hashCode()
}

/** Firestore's FieldPath (y9.j_2). */
typealias FieldPath = y9.j_2
