/*
 * Stand-in (not the library's code): datatransport's shaded javax.inject.Provider (shrunk to
 * providers.ValueProvider).
 */
package providers;

public interface ValueProvider {
    Object get();
}
