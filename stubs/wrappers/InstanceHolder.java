/*
 * Stand-in (not the library's code): the shaded dagger InstanceFactory of firebase-sessions (shrunk to
 * wrappers.InstanceHolder): a provider of one fixed instance.
 */
package wrappers;

public final class InstanceHolder implements inject.InstanceProvider {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
