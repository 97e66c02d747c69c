/*
 * Names of package inject: the Provider of Firebase's shaded dagger (javax.inject.Provider).
 */
package inject

/** javax.inject.Provider (dagger's Factory is one). */
typealias InstanceFactory = javax.inject.Provider<Any?>

/** javax.inject.Provider. */
typealias InstanceProvider = javax.inject.Provider<Any?>

/** The Provider that hands out one instance (see wrappers.InstanceHolder). */
typealias InstanceHolder = wrappers.InstanceHolder
