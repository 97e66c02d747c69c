/*
 * Names in package provider: Provider is javax.inject.Provider, the dagger provider datatransport's
 * factories implement (get()).
 */
package provider

typealias Provider = javax.inject.Provider<Any>
