/*
 * Shrunk names of package b9: Firebase Crashlytics (not in this build).
 */
package b9

/** (guess: com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers) */
object d_2 {
    /** b() = checkBlockingThread(): a blocking request on the main thread is reported in the log. */
    @JvmStatic
    fun b() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            android.util.Log.w("FirebaseCrashlytics", "Must be called on a blocking thread, was on main")
        }
    }
}
