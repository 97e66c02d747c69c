/*
 * Shrunk names of package g1: composable lambdas of the Compose runtime
 * (androidx.compose.runtime.internal) as the decompiled code calls them.
 */
package g1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

typealias d_2 = ComposableLambda

/** composableLambdaInstance(key, tracked, block); R8 put the block first and the key last. */
fun d_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** ComposableLambdaKt. */
object j_2 {
    private val remembered: @Composable (Int, Any) -> ComposableLambda =
        { key, block -> rememberComposableLambda(key, true, block) }

    /** rememberComposableLambda(key, tracked = true, block), run in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda =
        (remembered as Any as (Int, Any, Composer, Int) -> ComposableLambda)(key, block, composer, 0)
}

/** invoke(p1, composer, changed) of a one-parameter composable lambda. */
fun ComposableLambda.b(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
