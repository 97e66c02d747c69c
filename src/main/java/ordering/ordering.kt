/*
 * Shrunk names of package ordering.
 */
package ordering

import records.Record

/**
 * (identity unknown: a three-way comparison whose result's ordinal ScreenContentLambda maps, 0 to
 * 1 and 2 to -1) The order of the first value against the second.
 */
enum class Order { AFTER, SAME, BEFORE }

object Comparisons {
    @JvmStatic
    fun compare(first: Record, second: Record): Order {
        val c = first.compareTo(second)
        return if (c > 0) Order.AFTER else if (c < 0) Order.BEFORE else Order.SAME
    }
}
