/*
 * Compares two values using a strategy picked by kind, in most cases a delegate's comparison
 * followed by a tie-breaker. Kinds 3 and 5 come from the secondary constructors. For any other
 * kind, delegate must already have the type that branch casts it to, or compare throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ledger

import app.core.LoanSummary
import app.core.Payment
import ranking.RankProvider
import sorting.LoanComparator
import u2.c
import u2.g
import m2.Y
import androidx.compose.ui.semantics.SemanticsNode

class CompositeComparator(
    val delegate: Any,
    val kind: Int,
) : Comparator<Any> {

    constructor(delegate: Comparator<Any>) : this(delegate as Any, 3)

    /**
     * Throws IllegalArgumentException when no entry's b equals y9.j_2.b, and so also when the list
     * is empty.
     */
    constructor(delegate: List<v9.s_2>) : this(delegate as Any, 5) {
        var hasKeyOrdering = false
        for (orderBy in delegate) {
            hasKeyOrdering = hasKeyOrdering || orderBy.b == y9.j_2.b
        }
        require(hasKeyOrdering) { "QueryComparator needs to have a key ordering" }
    }

    @Suppress("UNCHECKED_CAST")
    override fun compare(x: Any, y: Any): Int {
        return when (kind) {

            0 -> {
                val compare = (delegate as SortComparator).compare(x, y)
                if (compare == 0) {
                    // The arguments are swapped, so on a tie the pair whose Payment has the larger
                    // timestamp sorts first.
                    compareValues(
                        ((y as Pair<*, *>).second as Payment).timestamp,
                        ((x as Pair<*, *>).second as Payment).timestamp,
                    )
                } else {
                    compare
                }
            }

            1 -> {
                val compare = (delegate as LoanComparator).compare(x, y)
                if (compare == 0) {
                    // As in branch 0, the swapped arguments put the larger timestamp first.
                    compareValues((y as LoanSummary).timestamp, (x as LoanSummary).timestamp)
                } else {
                    compare
                }
            }

            2 -> {
                // On equal ranks, the class names break the tie, so values of different classes do
                // not compare as equal.
                val i1 = ((delegate as RankProvider).rank(x) - delegate.rank(y))
                if (i1 == 0)
                    x.javaClass.name.compareTo(y.javaClass.name)
                else
                    i1
            }

            3 -> {
                var compare = (delegate as Comparator<Any>).compare(x, y)
                if (compare == 0) {
                    val x1 = (x as SemanticsNode).c
                    val x2 = (y as SemanticsNode).c
                    compare = m2.e0_2.Y.compare(x1, x2)
                }
                compare
            }

            4 -> {
                val compare = (delegate as CompositeComparator).compare(x, y)
                if (compare == 0) {
                    // Unlike branches 0 and 1, this tie-break is ascending on g.
                    compareValues((x as SemanticsNode).g, (y as SemanticsNode).g)
                } else {
                    compare
                }
            }

            else -> {
                val first = x as y9.k_2
                val second = y as y9.k_2
                // The orderings are applied in list order, and the first non-zero result decides;
                // each result is multiplied by l_2.a(direction).
                for (s_ in delegate as List<v9.s_2>) {
                    val direction = s_.a
                    val field = s_.b
                    val compare = if (field == y9.j_2.b) {
                        val modifier = kotlin.jvm.internal.l_2.a(direction)
                        first.a.a(second.a) * modifier
                    } else {
                        val x1 = first.e.e(field)
                        val x2 = second.e.e(field)
                        kotlin.jvm.internal.l_2.a(direction) * y9.r_2.c(x1, x2)
                    }
                    if (compare != 0) {
                        return compare
                    }
                }
                // The value 0 is returned only when every ordering ties.
                0
            }

        }
    }
}
