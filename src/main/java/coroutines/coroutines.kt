/*
 * Shrunk name of kotlin.coroutines.CoroutineContext in package coroutines.
 */
package coroutines

/** kotlin.coroutines.CoroutineContext. */
typealias WorkContext = kotlin.coroutines.CoroutineContext
