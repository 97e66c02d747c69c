/*
 * Shrunk names in package app.export (several families share this package; each part says what
 * it is). The first commit's own MultiBodyCoroutine.kt is separate.
 */
package app.export

import kotlinx.coroutines.CoroutineScope

// androidx.lifecycle

/** The block repeatOnLifecycle runs (j0_2 cases 0 and 1). */
typealias ScopeBlock = suspend CoroutineScope.() -> Unit
