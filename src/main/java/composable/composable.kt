/*
 * Names of package composable: composable lambdas of the Compose runtime
 * (androidx.compose.runtime.internal.ComposableLambdaKt).
 */
package composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdas {
    private val remembered: @Composable (Int, Any) -> ComposableLambda =
        { key, block -> rememberComposableLambda(key, true, block) }

    /** rememberComposableLambda(key, tracked = true, block), run in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda =
        (remembered as Any as (Int, Any, Composer, Int) -> ComposableLambda)(key, block, composer, 0)
}
