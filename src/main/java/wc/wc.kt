/*
 * Shrunk names of the kotlinx.coroutines schedulers in package wc.
 */
package wc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.scheduling.DefaultIoScheduler: c = Dispatchers.IO. */
object d_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
