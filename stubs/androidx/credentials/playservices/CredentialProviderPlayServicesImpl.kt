/*
 * Stand-in (not Google's code): the Credential Manager provider that Play services supplies, under
 * its real name. androidx.credentials loads it by reflection from the manifest entry
 * (CredentialProviderMetadataHolder's meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY) when
 * no framework credential service answers. It stands for the Google account chooser: a Sign in
 * with Google or Google ID request is answered with a GoogleIdTokenCredential for the first Google
 * account on this device (AccountManager, type "com.google"), whose ID token is a LocalIdToken with
 * subject "accounts.google.com:<id>" that the Firebase Auth stand-in accepts. The account id is
 * derived from the address, so an account keeps it; its display name is the account's user data
 * "displayName" when set. No Google account gives NoCredentialException, except for a Sign in with
 * Google request, whose add-an-account step the user leaves: GetCredentialCancellationException.
 */
package androidx.credentials.playservices

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.LocalIdToken
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        if (cancellationSignal?.isCanceled == true) {
            executor.execute { callback.onError(GetCredentialCancellationException("The request was cancelled")) }
            return
        }
        val asksGoogle = request.credentialOptions.any { it is GetSignInWithGoogleOption || it is GetGoogleIdOption }
        val accountManager = AccountManager.get(context)
        val account = accountManager.getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
        // Sign in with Google with no Google account on the device offers to add one; the user
        // backing out of it ends the request as cancelled.
        if (asksGoogle && account == null && request.credentialOptions.any { it is GetSignInWithGoogleOption }) {
            executor.execute { callback.onError(GetCredentialCancellationException("The user cancelled adding an account")) }
            return
        }
        if (!asksGoogle || account == null) {
            executor.execute { callback.onError(NoCredentialException("No credentials available")) }
            return
        }
        val email = account.name.lowercase(Locale.ROOT)
        val name: String? = accountManager.getUserData(account, "displayName")
        val idToken = LocalIdToken.issue(GoogleAuthProvider.LOCAL_GOOGLE_ISSUER + accountId(email), email, name)
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setIdToken(idToken)
            .setDisplayName(name)
            .build()
        val response = GetCredentialResponse(credential)
        executor.execute { callback.onResult(response) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Saving credentials is not supported")) }
    }

    /** Ends the Google sign-in state; this chooser keeps none, so it always succeeds. */
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    private companion object {
        const val GOOGLE_ACCOUNT_TYPE = "com.google"

        /** A 21-digit account id, fixed for the address, like Google's numeric subject. */
        fun accountId(email: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(email.toByteArray(Charsets.UTF_8))
            return "1" + BigInteger(1, digest).mod(BigInteger.TEN.pow(20)).toString().padStart(20, '0')
        }
    }
}
