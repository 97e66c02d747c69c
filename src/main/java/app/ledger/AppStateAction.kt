/*
 * The name DispatchCallable kind 10 gives ReportSuspendLambda (state, null, 3: the .xlsx export).
 */
package app.ledger

typealias AppStateAction = ReportSuspendLambda
