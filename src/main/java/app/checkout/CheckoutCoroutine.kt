/*
 * The checkout job ui/PaymentAction kind 0 launches in the view model's scope: the backend creates
 * the Mercado Pago subscription link for the chosen plan and payer, and the outcome (the link, or
 * the failure) goes to onResult on the scope's thread.
 */
package app.checkout

import app.core.ServerApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * [completion] is the continuation slot of the compiled coroutine (null when launched) and [kind]
 * its case number; only this one body exists.
 */
class CheckoutCoroutine(
    private val onResult: (Any?) -> Any?,
    private val planId: String,
    private val payerEmail: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = try {
            Result.success(ServerApi.createSubscriptionLink(planId, payerEmail))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure<String>(e)
        }
        onResult(result)
        return Unit
    }
}
