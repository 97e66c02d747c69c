/*
 * Names of package wrappers.
 */
package wrappers

/**
 * (guess: dagger.internal.InstanceFactory as the Firebase libraries shade it, a Provider
 * that hands out the one instance it was made with; those libraries are not in this build)
 */
class InstanceHolder(@JvmField val instance: Any?) : javax.inject.Provider<Any?> {
    override fun get(): Any? = instance
}
