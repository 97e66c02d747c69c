/*
 * Suspending callback whose step and kind are fixed per instance; each invocation ignores its
 * argument and acts only on host.
 */
package app.loans

import androidx.compose.foundation.lazy.LazyListState


// kind 0 jumps to step; kinds 1 and 2 move one item forward or back, ignoring out-of-range moves.
class CountStepper(
    private val host: LazyListState,
    private var step: Int,
    private val kind: Int = 0,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> host.k(step)
            // The target is host.e.b.f() plus or minus one, read anew on every call.
            1 -> try { LazyListState.f(host, host.firstVisibleItemIndex + 1) } catch (e: IllegalArgumentException) {}
            else -> try { LazyListState.f(host, host.firstVisibleItemIndex - 1) } catch (e: IllegalArgumentException) {}
        }
    }
}
