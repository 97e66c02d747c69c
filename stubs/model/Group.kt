/*
 * Stand-in (not Firestore's code): one result of Firestore's pipeline regex functions, the text a
 * match or its capture group took, or null when the group took no part.
 */
package model

class Group(val text: String?) {
    override fun equals(other: Any?): Boolean = other is Group && other.text == text

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text.toString()
}
