/*
 * Shrunk names of package records.
 */
package records

/**
 * (identity unknown: the library row type that ScreenContentLambda kinds 3 and 4 order, by
 * ordering.Comparisons.compare) Rows are ordered by their natural order.
 */
interface Record : Comparable<Record>
