/*
 * Stand-in (not the library's code): datatransport's Encoding (shrunk to events.PayloadEncoding), the
 * name of a payload's format.
 */
package events;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
