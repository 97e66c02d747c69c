/*
 * Runs one of three suspending jobs picked by kind, casting first, second and third to what that
 * job expects. Kind 0 creates a FirebaseAuth account from a trimmed email and a password, sets its
 * display name and sends a verification email, awaiting each step in order. Kind 1 fills
 * caller-owned refs from storeAccount. Kind 2, and any other value, runs transform on the value
 * from g(true) and writes a changed result back with k.
 */
package app.core

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import s4.a
import s4.b
import s4.c
import s4.g
import s4.h
import s4.j
import s4.k
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore

class SignUpCoroutine(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : suspend () -> Any? {
    /**
     * Always selects kind 2, so invoke takes the else branch with these three arguments in this
     * order.
     */
    constructor(
        storeAccount: DataStore<Any?>,
        callerContext: CoroutineContext,
        transform: suspend (Any?) -> Any?,
    ) : this(storeAccount, callerContext, transform, 2)

    override suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val auth = FirebaseAuth.getInstance()
                auth.setLanguageCode("es")
                val email = (first as String).trim()
                val password = second as String
                val result = auth.createUserWithEmailAndPassword(email, password).await()
                val user = result.user
                // Without a user, no profile change or verification email follows.
                if (user == null) return Unit
                val updateTask = user.updateProfile(
                    UserProfileChangeRequest.Builder()
                        .setDisplayName((third as String).trim())
                        .build()
                )
                updateTask.await()
                val continuation = user.sendEmailVerification()
                continuation.await()
            }
            1 -> {
                // Results go through the refs so that the caller can read them after invoke
                // returns Unit.
                val dataRef = first as Ref.ObjectRef<Any?>
                val storeAccount = second as DataStore<Any?>
                val versionRef = third as Ref.IntRef
                try {
                    dataRef.element = storeAccount.j()
                    versionRef.element = storeAccount.h().a()
                } catch (e: CorruptionException) {
                    // Corrupt stored data: write the last value back and keep the version it returns.
                    versionRef.element = storeAccount.k(dataRef.element, true)
                }
            }
            else -> {
                val storeAccount = first as DataStore<Any?>
                val settingsData = storeAccount.g(true)
                val transform = third as suspend (Any?) -> Any?
                val updated = withContext(second as CoroutineContext) {
                    transform(settingsData.b)
                }
                // An in-place change to b leaves its hash unlike c and throws instead of writing.
                if (settingsData.b.hashCode() != settingsData.c) {
                    throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
                // An equal result skips the write, and updated is returned either way.
                if (settingsData.b != updated) {
                    storeAccount.k(updated, true)
                }
                return updated
            }
        }
        return Unit
    }
}
