/*
 * Stand-in (not the library's code): the library is not served by the registries reached here.
 * Shrunk names of package t6: datatransport's shaded dagger (datatransport is not in this build).
 */
package t6

/** (guess: com.google.android.datatransport.runtime.dagger.internal.Factory) a Provider. */
interface b_2<T> : javax.inject.Provider<T>
