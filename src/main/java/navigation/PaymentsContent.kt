/*
 * Names of package navigation: the loan detail's payments card body (ui/LoanDetailScreen), which
 * is ComposeLambda kind 12.
 */
package navigation

typealias PaymentsContent = app.compose.ComposeLambda
