/*
 * Runs one billing check for the stored repository string and turns it into either a count or a
 * status message, chosen by caseId at construction; both paths catch any failure of the check.
 */
package app.ledger

import app.core.FlagHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the sync check for [repository]; [caseId] 0 yields the count, any other value the status message.
 */
class ErrorMessageCoroutine(
    private val key: LoanViewModel,
    private val repository: String,
    private val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (caseId) {
            0 -> getCount()
            else -> getStatusMessage()
        }

    suspend fun getStatusMessage(): String? {
        // The cast to FlagHolder sits inside runCatching, so a wrong result type gives the offline
        // message just like a thrown error; a successful check yields the expired message only
        // when expired is true, else null.
        val result = runCatching { key.billingApi.checkPermissionAndSync(repository) as FlagHolder }
        return if (result.exceptionOrNull() == null) {
            if (result.getOrThrow().expired) "Suscripción vencida: los cambios no se suben a la nube." else null
        } else "Sin conexión con la nube. Se reintentará."
    }

    suspend fun getCount(): Int {
        // Failures of the check are ignored; the count is read either way.
        runCatching { key.billingApi.checkPermissionAndSync(repository) as FlagHolder }
        // The count comes from key.repository, not from the check's result.
        return key.repository.count()
    }
}
