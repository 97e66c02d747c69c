/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Names of package scheduling. datatransport is not in this build.
 */
package scheduling

/** (guess: com.google.android.datatransport.runtime.scheduling.persistence.EventStore) */
interface UploadScheduler
