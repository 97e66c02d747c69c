/*
 * Runs one account or team action picked by kind, with input as its only argument, and is invoked
 * as a suspending function. Kinds 0 to 2 work on FirebaseAuth: 1 sends a password reset email, 2
 * sets the signed-in user's display name, and 0 links an email credential built from the user's
 * email and input. Kind 3 and any unlisted value post input to ServerApi.instance and discard the
 * reply. Kinds 4 and 5 return the result of the secondary call. Every other path returns Unit.
 */
package app.core

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

class AccountActionCoroutine(
    val input: String,
    val kind: Int,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        when (kind) {
            1 -> {
                val instance = FirebaseAuth.getInstance()
                // Language code es applies to the emails Firebase sends from this instance.
                instance.setLanguageCode("es")
                val trimmed = input.trim().toString()
                val requestTask = instance.sendPasswordResetEmail(trimmed)
                requestTask.await()
            }
            2 -> {
                val instance = FirebaseAuth.getInstance()
                instance.setLanguageCode("es")
                val user = instance.currentUser
                // With no signed-in user nothing is changed and Unit is returned.
                if (user != null) {
                    val updateEmailTask =
                        user.updateProfile(
                            UserProfileChangeRequest.Builder()
                                .setDisplayName(input.trim())
                                .build()
                        )
                    if (updateEmailTask != null)
                        updateEmailTask.await()
                }
            }
            0 -> {
                val instance = FirebaseAuth.getInstance()
                instance.setLanguageCode("es")
                val user = instance.currentUser
                if (user != null) {
                    val providerId = user.email
                    val reauthenticateTask =
                        EmailAuthProvider.getCredential(
                            providerId.orEmpty(),
                            input,
                        )
                    // input is used untrimmed as the password, and await throws if linking fails.
                    user.linkWithCredential(reauthenticateTask).await()
                }
            }
            3 ->
                ServerApi.instance.request("POST", "/team/cancel-invite", JSONObject().apply {
                    put("code", input)
                })
            4 ->
                return app.core.ServerApi.secondary.createTeamInvite(input)
            5 ->
                return app.core.ServerApi.secondary.joinTeam(input)
            else ->
                ServerApi.instance.request("POST", "/team/remove", JSONObject().apply {
                    put("uid", input)
                })
        }
        return Unit
    }
}
