/*
 * Checked exception that carries only a message string passed to Exception.
 */
package app.core;

public final class SyncException extends Exception {
    public SyncException(String str) {
        super(str);
    }
}
