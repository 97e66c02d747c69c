/*
 * Stand-in (not the library's code): datatransport's EventStore (shrunk to scheduling.UploadScheduler).
 */
package scheduling;

public interface UploadScheduler {
}
