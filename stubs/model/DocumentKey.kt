/*
 * Stand-in (not Firestore's code): Firestore's DocumentKey, a document's path (a), ordered by path
 * (a(other) = compareTo).
 */
package model

class DocumentKey(@JvmField val a: y9.m_2) {
    fun a(other: DocumentKey): Int = a.compareTo(other.a)

    override fun equals(other: Any?): Boolean = other is DocumentKey && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.d()

    /** The document's path. */
    val path: y9.m_2 get() = a

    companion object {
        /**
         * fromName: the key of a fully qualified document name
         * (projects/{p}/databases/{d}/documents/{path}).
         */
        @JvmStatic
        fun fromName(name: String): DocumentKey {
            val resourceName = y9.m_2.fromString(name)
            util.Assert.hardAssert(
                resourceName.segments.size > 4 && resourceName.getSegment(0) == "projects" &&
                    resourceName.getSegment(2) == "databases" && resourceName.getSegment(4) == "documents",
                "Tried to parse an invalid key: %s", resourceName
            )
            return DocumentKey(resourceName.popFirst(5))
        }
    }
}
