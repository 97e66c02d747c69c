/*
 * Names of package n3: the executor WorkManager runs future listeners on.
 */
package n3

import androidx.work.DirectExecutor

/**
 * AbstractResolvableFuture.getUninterruptibly (package-private in concurrent-futures), as
 * concurrent-futures' await reads a future that is already done: get, retrying on interrupts and
 * restoring the interrupt flag afterwards.
 */
object FutureUtils {
    @JvmStatic
    fun getDone(future: java.util.concurrent.Future<*>): Any? {
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
