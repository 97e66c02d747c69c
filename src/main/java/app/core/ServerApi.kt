/*
 * Wraps authenticated calls to the backend and maps each JSON reply into the app's data classes.
 * Every public method builds its body and goes through request, which attaches the signed-in
 * user's ID token. If no user or token is available, a SyncException is thrown before any network
 * call. Missing optional reply fields fall back to empty or default values, while required ones
 * such as code, uid and id throw when absent.
 */
package app.core

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ServerApi {
    /** Callers also reach the object as ServerApi.instance. */
    val instance: ServerApi get() = this

    /** Callers also reach the object as ServerApi.secondary. */
    val secondary: ServerApi get() = this

    suspend fun request(method: String, path: String, body: JSONObject?): JSONObject {
        val user = FirebaseAuth.getInstance().currentUser
            ?: throw SyncException("Iniciá sesión primero")
        // getIdToken(false) reuses the cached token unless it has expired; a null task result or
        // null token is treated as being signed out.
        val token = user.getIdToken(false)?.await()?.token
            ?: throw SyncException("Iniciá sesión primero")
        // The call runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) { ApiRequest().request(method, path, token, body) }
    }

    suspend fun createSubscriptionLink(plan: String, payerEmail: String): String {
        val res = request("POST", "/subscription", JSONObject().put("plan", plan).put("payerEmail", payerEmail))
        // An empty or missing url becomes an error instead of a blank link.
        return res.optString("url").ifEmpty { throw SyncException("Mercado Pago no devolvió el link de pago") }
    }

    suspend fun createTeamInvite(name: String): TeamInvite {
        val res = request("POST", "/team/invite", JSONObject().put("name", name))
        return TeamInvite(res.getString("code"), res.optString("name"))
    }

    suspend fun joinTeam(code: String): String {
        val res = request("POST", "/team/join", JSONObject().put("code", code))
        return res.optString("ownerEmail")
    }

    suspend fun getTeam(): TeamInfo {
        val res = request("POST", "/team/list", JSONObject())
        val members = res.optJSONArray("members")
        val invites = res.optJSONArray("invites")
        return TeamInfo(
            (0 until (members?.length() ?: 0)).mapTo(ArrayList()) {
                val o = members!!.getJSONObject(it)
                TeamMember(o.getString("uid"), o.optString("name"), o.optString("email"))
            },
            (0 until (invites?.length() ?: 0)).mapTo(ArrayList()) {
                val o = invites!!.getJSONObject(it)
                TeamInvite(o.getString("code"), o.optString("name"))
            }
        )
    }

    suspend fun getPlans(): List<Plan> {
        val arr = request("GET", "/plans", null).optJSONArray("plans") ?: return emptyList()
        return (0 until arr.length()).map {
            val o = arr.getJSONObject(it)
            // A missing months value defaults to 1 and a missing amount to 0.0, while a missing id
            // throws.
            Plan(o.getString("id"), o.optString("label"), o.optInt("months", 1), o.optDouble("amount", 0.0))
        }
    }

    suspend fun redeemCode(code: String): Long {
        val res = request("POST", "/redeem", JSONObject().put("code", code))
        // Returns 0 when the reply has no paidUntil.
        return res.optLong("paidUntil")
    }
}

