/*
 * Stand-in (not Firestore's code): a ranking of values by type (shrunk to ranking.RankProvider);
 * values of lower rank sort first.
 */
package ranking

interface RankProvider {
    fun rank(value: Any): Int
}
