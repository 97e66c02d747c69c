/*
 * Stand-in (not the library's code): the provider interface (javax.inject.Provider, shrunk to
 * provider.Provider) that an R8-merged class implements.
 */
package provider;

public interface Provider {
    Object get();
}
