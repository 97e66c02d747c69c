/*
 * The name DispatchCallable kind 16 gives ContextLoader when it wraps a receipt for its callback.
 */
package app.receipt

typealias ReceiptAction = app.loans.ui.ContextLoader
