/*
 * Wraps Firebase sign-in and sign-out for the app. googleCredential turns a Google account chosen
 * in Credential Manager into a Firebase credential, and auth() hands out the shared FirebaseAuth
 * instance. Callers pass their sign-in steps to runAuth, which turns any exception into a Spanish
 * message to show, or null on success. Failures in reloadUser and in clearing credential state are
 * swallowed.
 */
package app.core

import android.app.Activity
import android.app.Application
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.GoogleAuthProvider
import com.ivan.prestacontrol.R
import kotlinx.coroutines.tasks.await

/**
 * Acceso a la autenticación de Firebase: login/registro con email y con Google, paso a paso.
 */
object AuthRepository {

    /**
     * Abre el selector de cuentas de Google (Credential Manager) y devuelve la credencial de Firebase.
     * null si el usuario cancela o la credencial no es un ID token de Google.
     */
    suspend fun googleCredential(activity: Activity): AuthCredential? {
        // The web client id from resources is needed to request a Google ID token that Firebase
        // can accept.
        val clientId = activity.getString(R.string.default_web_client_id)
        val option = GetSignInWithGoogleOption.Builder(clientId).build()
        val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
        return try {
            val credential = CredentialManager.create(activity).getCredential(activity, request).credential
            // Only a custom credential of the Google ID token type can be converted; any other
            // kind returns null, the same as a cancellation.
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                // The second argument is the access token; only the ID token is passed.
                GoogleAuthProvider.getCredential(GoogleIdTokenCredential.createFrom(credential.data).idToken, null)
            } else {
                null
            }
        } catch (e: GetCredentialCancellationException) {
            null
        } catch (e: Exception) {
            // Other failures are wrapped in IllegalStateException so that runAuth shows this
            // message as it is.
            throw IllegalStateException("No se pudo abrir la cuenta de Google: " + e.message, e)
        }
    }

    /** Idioma del correo que envía Firebase (reset de contraseña, etc.): se fuerza "es". */
    fun auth(): FirebaseAuth = FirebaseAuth.getInstance().apply { setLanguageCode("es") }

    /** Ejecuta [block]; devuelve null si sale bien o el mensaje de error para mostrar. */
    suspend fun runAuth(block: suspend () -> Unit): String? =
        try {
            block()
            null
        } catch (e: Exception) {
            // The branches are checked in order, and FirebaseAuthWeakPasswordException is a
            // subclass of FirebaseAuthInvalidCredentialsException, so the weak-password branch
            // must stay first.
            when (e) {
                is FirebaseAuthWeakPasswordException -> "La contraseña debe tener al menos 6 caracteres."
                is FirebaseAuthUserCollisionException ->
                    if (e.errorCode == "ERROR_CREDENTIAL_ALREADY_IN_USE") {
                        "Esa cuenta de Google ya está usada en otra cuenta de Cartera."
                    } else {
                        "Ya existe una cuenta con ese email. Ingresá o restablecé la contraseña."
                    }
                is FirebaseAuthInvalidUserException -> "No existe una cuenta con ese email, o está deshabilitada."
                is FirebaseAuthInvalidCredentialsException ->
                    if (e.errorCode == "ERROR_INVALID_EMAIL") {
                        "El email no es válido."
                    } else {
                        "Email o contraseña incorrectos."
                    }
                is FirebaseNetworkException -> "Sin conexión a internet."
                is IllegalStateException -> e.message ?: "Error inesperado."
                else -> "No se pudo completar: " + e.message
            }
        }

    /** Recarga el usuario actual. Los errores (p. ej. sin red) se ignoran. */
    suspend fun reloadUser() {
        // runCatching drops any failure, so the cached user data may simply stay stale.
        runCatching {
            auth().currentUser?.reload()?.await()
        }
    }

    /** Cierra la sesión en Firebase y borra el estado de credenciales de Credential Manager. */
    suspend fun signOut(application: Application) {
        auth().signOut()
        // Firebase sign-out has already happened, so a failure while clearing Credential Manager
        // state does not undo the logout.
        runCatching {
            CredentialManager.create(application).clearCredentialState(ClearCredentialStateRequest())
        }
    }
}
