/*
 * The name ui/AccountContent gives the settings footer's clicks (kept apart from loans.kt, which
 * joined the build before ContextActionLambda).
 */
package app.loans

/** A click opening one of ContextActionLambda's pages (1 terms, 2 privacy, 3 withdrawal). */
fun ContextAction(context: android.content.Context, caseIndex: Int): () -> Unit = app.ledger.ContextAction(context, caseIndex)
