/*
 * The name ui/SectionCardLambda gives DispatchCallable (kept apart from coroutines.kt, which
 * joined the build before DispatchCallable).
 */
package app.coroutines

/** The settings cards' clicks (8 the backup export, 10 the Excel export): DispatchCallable's kinds. */
typealias ClickAction = DispatchCallable
