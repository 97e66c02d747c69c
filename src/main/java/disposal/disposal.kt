/*
 * Shrunk names of kotlinx.coroutines disposable handles in package disposal.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package disposal

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.NonDisposableHandle

/** kotlinx.coroutines.NonDisposableHandle: EMPTY = NonDisposableHandle. */
object NoOpHandle {
    @JvmField
    val EMPTY: DisposableHandle = NonDisposableHandle
}
