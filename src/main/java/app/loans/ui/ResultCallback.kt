/*
 * The callback MultiBodySuspendLambda case 6 hands the outcome of a code redemption to, as a kotlin.Result.
 */
package app.loans.ui

typealias ResultCallback = (Any?) -> Any?
