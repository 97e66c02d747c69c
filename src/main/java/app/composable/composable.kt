/*
 * Names of package app.composable: composable lambdas of the Compose runtime
 * (androidx.compose.runtime.internal).
 */
package app.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaKt {
    private val remembered: @Composable (Int, Any) -> ComposableLambda =
        { key, block -> rememberComposableLambda(key, true, block) }

    /** rememberComposableLambda(key, tracked = true, block), run in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        (remembered as Any as (Int, Any, Composer, Int) -> ComposableLambda)(key, block, composer, 0)
}
