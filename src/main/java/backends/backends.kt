/*
 * Names of package backends: datatransport classes. datatransport is not in this build.
 */
package backends

/** (guess: com.google.android.datatransport.runtime.backends.BackendRegistry) */
interface BackendLookup {
    fun get(backendName: String?): Any?
}

/** (guess: datatransport's WorkScheduler, read through its Provider) */
interface BackendSource : javax.inject.Provider<Any?>
