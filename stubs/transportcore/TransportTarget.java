/*
 * Stand-in (not the library's code): datatransport's TransportContext (shrunk to
 * transportcore.TransportTarget): a backend name and a priority.
 */
package transportcore;

public final class TransportTarget {
    public final String backendName;
    public final Object priority;

    public TransportTarget(String backendName, Object priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportTarget withPriority(Object priority) {
        return new TransportTarget(backendName, priority);
    }
}
