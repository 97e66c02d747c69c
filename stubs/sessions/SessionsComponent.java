/*
 * Stand-in (not the library's code): firebase-sessions' FirebaseSessions (shrunk to
 * sessions.SessionsComponent), built from what it works with.
 */
package sessions;

import com.google.firebase.FirebaseApp;
import installations.InstallationsService;
import kotlin.coroutines.CoroutineContext;
import sessionsettings.SettingsRepository;

public final class SessionsComponent {
    public final FirebaseApp app;
    public final InstallationsService installations;
    public final SettingsRepository settings;
    public final SessionRepository repository;
    public final CoroutineContext backgroundDispatcher;

    public SessionsComponent(FirebaseApp app, InstallationsService installations, SettingsRepository settings,
            SessionRepository repository, CoroutineContext backgroundDispatcher) {
        this.app = app;
        this.installations = installations;
        this.settings = settings;
        this.repository = repository;
        this.backgroundDispatcher = backgroundDispatcher;
    }
}
