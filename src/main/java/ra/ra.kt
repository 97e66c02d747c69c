/*
 * Shrunk names of package ra: the Provider interfaces of firebase-sessions' shaded dagger
 * (firebase-sessions is not in this build); both stand for javax.inject.Provider.
 */
package ra

/** (guess: the sessions component's dagger.internal.Provider) */
typealias b_2<T> = javax.inject.Provider<T>

/** (guess: dagger.internal.Provider, read with get()) */
typealias c_2<T> = javax.inject.Provider<T>
