/*
 * Names of package transportdeps. datatransport is not in this build.
 */
package transportdeps

/** (guess: datatransport's shaded dagger.internal.Factory) */
interface DependencyFactory {
    fun get(): Any?
}
