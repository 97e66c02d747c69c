/*
 * Suspending callback that builds an a0_2 from 0, the scope and host, then calls u0_2.a with it,
 * retries, 100 and w_2.i.
 */
package app.loans

import app.loans.a0_2
import app.loans.h0_2
import app.loans.w_2
import c0.u0_2
import u.j1_2

class RetryLoader(
    private val host: h0_2,
    private val retries: Int,
) : suspend (j1_2) -> Unit {
    override suspend fun invoke(scope: j1_2) {
        val scroll = a0_2(0, scope, host)
        val density = (host.f.value as w_2).i
        u0_2.a(scroll, retries, 100, density)
    }
}
