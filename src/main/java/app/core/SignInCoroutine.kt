/*
 * Gets a Google credential from AuthRepository, then either links it to the signed-in Firebase
 * user or signs in with it. Both paths return quietly when no credential comes back.
 */
package app.core

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class SignInCoroutine(private val activity: Activity) {

    suspend fun linkGoogle() {
        val credential = AuthRepository.googleCredential(activity) ?: return
        val auth = FirebaseAuth.getInstance()
        // Texts sent by Firebase are in Spanish
        auth.setLanguageCode("es")
        // With no current user nothing is linked and the call returns normally; a failed link task
        // makes await throw to the caller.
        auth.currentUser
            ?.linkWithCredential(credential)?.await()
    }

    suspend fun signInCredential() {
        val credential = AuthRepository.googleCredential(activity) ?: return
        val auth = FirebaseAuth.getInstance()
        auth.setLanguageCode("es")
        // await suspends until Firebase finishes and rethrows any sign-in failure.
        auth.signInWithCredential(credential).await()
    }
}
