/*
 * Stand-in (not the library's code): datatransport's SynchronizationGuard (shrunk to sync.SyncGuard).
 */
package sync;

public interface SyncGuard {
}
