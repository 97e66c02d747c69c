/*
 * Names of package providers: javax.inject.Provider under the names datatransport's and Firebase's
 * dagger code gives it.
 */
package providers

typealias InstanceProvider = javax.inject.Provider<Any?>

typealias ValueProvider = javax.inject.Provider<Any?>
