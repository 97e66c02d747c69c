/*
 * Stand-in (not Firestore's code): the results of Firestore's pipeline regex functions (shrunk to
 * support.Groups): EMPTY for a group that took no part, of(text) for a group's or match's text.
 */
package support

import model.Group

object Groups {
    @JvmField
    val EMPTY = Group(null)

    @JvmStatic
    fun of(text: String?): Group = Group(text)
}
