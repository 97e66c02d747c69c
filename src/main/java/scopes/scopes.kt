/*
 * Shrunk names of kotlinx.coroutines builders in package scopes.
 */
@file:Suppress("UNCHECKED_CAST")

package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines.BuildersKt: launch with its default mask. */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        pc.d0_2.x(scope, context, start, block, mask)
}

/** kotlinx.coroutines.CoroutineScopeKt: runInScope = coroutineScope. */
object ScopeRunner {
    @JvmStatic
    suspend fun runInScope(block: Any?): Any? =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
