/*
 * Holds three independent suspend calls: posting an empty body to leave the team, e-mailing the
 * Firebase user a verification link, and loading the team profile.
 */
package app.core

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

class LeaveTeamCoroutine() : suspend () -> Any? {
    /** As the team screen builds it: (arity, completion, kind); kind 1, the one built, leaves the team. */
    constructor(arity: Int, completion: Any?, kind: Int) : this()

    override suspend fun invoke(): Any? = leaveTeam()

    suspend fun leaveTeam() {
        val body = JSONObject()
        ServerApi.instance.request("POST", "/team/leave", body)
    }

    suspend fun sendVerificationEmail() {
        val auth = FirebaseAuth.getInstance()
        // The verification e-mail is sent in Spanish
        auth.setLanguageCode("es")
        // With no signed-in user nothing is sent and the call returns normally.
        auth.currentUser?.sendEmailVerification()?.await()
    }

    suspend fun loadTeam(): TeamInfo? {
        return ServerApi.secondary.getTeam()
    }
}
