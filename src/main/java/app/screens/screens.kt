/*
 * App names of package app.screens that stand for classes declared elsewhere in the app.
 */
package app.screens

typealias AuthMode = app.loans.ui.AuthMode
