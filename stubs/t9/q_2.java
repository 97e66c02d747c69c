/*
 * Stand-in (not Firebase's code): Firestore's per-app component (FirestoreMultiDbComponent, shrunk
 * to t9.q_2), which FirestoreRegistrar puts into the default FirebaseApp. AppFactory variant 5
 * takes it from the app and caches the default FirebaseFirestore in its map.
 */
package t9;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.Map;

public final class q_2 {
    /** The instances built so far, by database id. */
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final FirebaseApp b;
    public final Context c;
    /**
     * The auth, App Check and request-metadata providers that Firestore hands to its client. The
     * stand-in has no client (its store checks the signed-in user itself), so they stay null.
     */
    public final Object d = null;
    public final Object e = null;
    public final Object f = null;

    public q_2(FirebaseApp app, Context context) {
        this.b = app;
        this.c = context;
    }
}
