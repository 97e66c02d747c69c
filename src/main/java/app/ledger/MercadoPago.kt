/*
 * Mercado Pago checkout: the backend creates the subscription link for the signed-in payer and
 * the browser opens it. Access turns on later through the entitlement listener.
 */
package app.ledger

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.Plan
import app.core.ServerApi
import com.google.firebase.auth.FirebaseAuth

object MercadoPago {
    suspend fun openCheckout(context: Context, plan: Plan, uid: String?) {
        if (uid == null) return
        val email = FirebaseAuth.getInstance().currentUser?.email ?: return
        val url = ServerApi.createSubscriptionLink(plan.id, email)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The plans on offer and the one the user picked. */
data class Offer(val plans: List<Plan>, val selectedPlanId: String?) {
    fun currentPlan(): Plan? = plans.firstOrNull { it.id == selectedPlanId }
}
