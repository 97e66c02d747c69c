/*
 * Suspending callback that builds an a0_2 from 0, the scope and host, then calls u0_2.a with it,
 * retries, 100 and w_2.i.
 */
package app.loans

import app.loans.a0_2
import c0.u0_2
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

class RetryLoader(
    private val host: LazyListState,
    private val retries: Int,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        val scroll = a0_2(0, scope, host)
        val density = (host.f.value as LazyListLayoutInfo).i
        u0_2.a(scroll, retries, 100, density)
    }
}
