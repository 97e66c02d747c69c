/*
 * Stand-in (not the library's code): the shaded javax.inject.Provider of firebase-sessions (shrunk to
 * inject.InstanceProvider).
 */
package inject;

public interface InstanceProvider {
    Object get();
}
