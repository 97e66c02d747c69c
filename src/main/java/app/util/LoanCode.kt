/*
 * The short code a loan is shown by ("Préstamo #7F3A"): the first four characters of its id in
 * capitals.
 */
package app.util

fun formatLoanCode(id: String): String = id.take(4).uppercase()

/** The same code, as the loan screens name it. */
fun shortId(id: String): String = formatLoanCode(id)
