/*
 * Stand-in (not the library's code): a datatransport provider (shrunk to backends.BackendSource) of the
 * work scheduler.
 */
package backends;

public interface BackendSource {
    Object get();
}
