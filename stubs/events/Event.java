/*
 * Stand-in (not the library's code): datatransport's Event (shrunk to events.Event): a payload and its
 * priority.
 */
package events;

public final class Event {
    public final Object payload;
    public final Object priority;

    public Event(Object payload, Object priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
