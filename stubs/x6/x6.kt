/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk names of package x6: datatransport's shaded dagger (datatransport is not in this build).
 */
package x6

/** (guess: the Provider of datatransport's WorkInitializer) */
interface h_2 : javax.inject.Provider<Any?>
