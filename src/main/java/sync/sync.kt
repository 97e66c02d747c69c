/*
 * Names of package sync that stand for library classes. datatransport is not in this build.
 */
package sync

/** (guess: com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) */
interface SyncGuard
