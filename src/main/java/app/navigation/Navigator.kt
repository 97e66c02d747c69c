/*
 * The loan screens' name for the app's back stack.
 */
package app.navigation

typealias Navigator = app.compose.NavStack
