/*
 * Shrunk name of package appcore: firebase-common's FirebaseApp.
 */
package appcore

import com.google.firebase.FirebaseApp

/** FirebaseApp.checkNotDeleted (private): getName() runs the same check. */
fun FirebaseApp.ensureActive() {
    name
}
