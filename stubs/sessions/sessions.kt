/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Names of package sessions: firebase-sessions classes. firebase-sessions is not in this build,
 * so each is a small holder with only what androidx.lifecycle.MultiKindHolder (kinds 11 and the session
 * event encoding of sendEvent) uses.
 */
package sessions

import com.google.firebase.FirebaseApp
import kotlin.coroutines.CoroutineContext

/** (guess: com.google.firebase.sessions.ApplicationInfo) */
interface SessionAppData

/** (guess: com.google.firebase.sessions.TimeProvider) */
interface SessionTiming

/** (guess: the session generator/repository, 4th argument of FirebaseSessions) */
interface SessionRepository

/** (guess: com.google.firebase.sessions.SessionEvent) */
interface SessionEvent

/** (guess: com.google.firebase.sessions.EventType) */
enum class SessionEventType { EVENT_TYPE_UNKNOWN, SESSION_START }

/** (guess: SessionEvents.SESSION_EVENT_ENCODER, a JSON data encoder) */
interface SessionEventEncoder {
    fun encode(event: SessionEvent): String
}

/** (guess: com.google.firebase.sessions.SessionEvents; ENCODER is to be set to the library's encoder, which is not in this build) */
object SessionEventEncoding {
    @JvmField
    var ENCODER: SessionEventEncoder = object : SessionEventEncoder {
        override fun encode(event: SessionEvent): String =
            throw UnsupportedOperationException("encoder not in this build")
    }
}

/** (guess: com.google.firebase.sessions.FirebaseSessions, built from what it works with) */
class SessionsComponent(
    @JvmField val app: FirebaseApp,
    @JvmField val installations: installations.InstallationsService,
    @JvmField val settings: sessionsettings.SettingsRepository,
    @JvmField val repository: SessionRepository,
    @JvmField val backgroundContext: CoroutineContext,
)
