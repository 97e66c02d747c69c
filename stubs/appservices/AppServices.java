/*
 * Stand-in (not the library's code): firebase-auth's per-app service lookup (shrunk to
 * appservices.AppServices): the heartbeat controller and the App Check provider of an app. The
 * app has no App Check, so that provider gives null.
 */
package appservices;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.inject.Provider;

public final class AppServices {
    public final Provider<HeartBeatController> heartbeatSource;
    public final Provider<Object> appCheckSource;

    private AppServices(FirebaseApp app) {
        heartbeatSource = () -> app.get(HeartBeatController.class);
        appCheckSource = () -> null;
    }

    public static AppServices forApp(FirebaseApp app) {
        return new AppServices(app);
    }
}
