/*
 * Shrunk names of package a8: firebase-sessions' shaded dagger (firebase-sessions is not in this
 * build).
 */
package a8

/** (guess: dagger.internal.InstanceFactory) a provider of one instance, held in field a. */
class c_2<T>(@JvmField val a: T) : javax.inject.Provider<T> {
    override fun get(): T = a
}
