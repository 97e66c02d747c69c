/*
 * Shrunk name a0.p_2: the app's three-capture click-handler group
 * app.loans.MultiActionLambda(first, second, third, kind) (the same kinds: 3 the date picker's
 * confirm, 7 sharing a team invite). Kept out of a0.kt until MultiActionLambda is in the build;
 * it belongs there then.
 */
package a0

typealias p_2 = app.loans.MultiActionLambda
