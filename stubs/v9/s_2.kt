/*
 * Stand-in (not Firestore's code): the query engine's OrderBy (shrunk to v9.s_2, named
 * app.query.SortSpec elsewhere): a direction (a) and a field (b).
 */
package v9

import app.query.SortDirection
import y9.j_2

class s_2(@JvmField val a: SortDirection, @JvmField val b: j_2) {
    val direction: SortDirection get() = a

    val field: j_2 get() = b

    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a && other.b == b

    override fun hashCode(): Int = a.hashCode() * 31 + b.hashCode()
}
