/*
 * Shrunk names of kotlin.coroutines.Continuation and EmptyCoroutineContext.
 */
package wb

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

