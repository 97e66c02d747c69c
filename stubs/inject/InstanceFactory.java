/*
 * Stand-in (not the library's code): the shaded dagger Factory of firebase-sessions (shrunk to
 * inject.InstanceFactory).
 */
package inject;

public interface InstanceFactory {
    Object get();
}
