/*
 * Stand-in (not the library's code): datatransport's BackendRegistry (shrunk to backends.BackendLookup).
 * No transport backend (Firelog, Crashlytics upload) is part of this app, so none is registered.
 */
package backends;

public final class BackendLookup {
    /** The backend of that name, or null when none is registered. */
    public Object get(String backendName) {
        return null;
    }
}
