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
}
