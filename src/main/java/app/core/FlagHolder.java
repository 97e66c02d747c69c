/*
 * Immutable wrapper around a single boolean fixed at construction.
 */
package app.core;

public final class FlagHolder {

    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
