/*
 * Shrunk names in package app.coroutines.
 */
package app.coroutines

/** kotlinx.coroutines.CoroutineScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
