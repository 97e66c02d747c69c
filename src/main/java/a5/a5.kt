/*
 * Shrunk names of kotlin.NoWhenBranchMatchedException in package a5.
 */
package a5

/** kotlin.NoWhenBranchMatchedException. */
typealias UnexpectedStateException = NoWhenBranchMatchedException

/** kotlin.NoWhenBranchMatchedException. */
typealias o_2 = NoWhenBranchMatchedException
