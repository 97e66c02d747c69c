/*
 * Shrunk name of kotlinx.coroutines.internal.MainDispatcherLoader in package uc.
 */
package uc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.internal.MainDispatcherLoader: dispatcher = Dispatchers.Main. */
object MainDispatcherLoader {
    @JvmStatic
    val dispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
