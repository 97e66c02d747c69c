/*
 * Stand-in (not the library's code): datatransport's shaded dagger Factory (shrunk to
 * transportdeps.DependencyFactory).
 */
package transportdeps;

public interface DependencyFactory {
    Object get();
}
