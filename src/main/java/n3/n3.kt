/*
 * Names of package n3: the executor WorkManager runs future listeners on.
 */
package n3

import androidx.work.DirectExecutor

typealias SameThreadExecutor = DirectExecutor
