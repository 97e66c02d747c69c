/*
 * Stand-in (not the library's code): datatransport's shaded javax.inject.Provider under its other
 * shrunk name, providers.InstanceProvider.
 */
package providers;

public interface InstanceProvider {
    Object get();
}
