/*
 * Stand-in (not the library's code): datatransport's TransportRuntime (shrunk to
 * transportcore.TransportCore): its scheduler and its two clocks.
 */
package transportcore;

public final class TransportCore {
    /** A clock in milliseconds. */
    public interface Clock {
        long getTime();
    }

    public final Object scheduler;
    public final Clock eventClock;
    public final Clock uptimeClock;

    public TransportCore(Clock eventClock, Clock uptimeClock, Object scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
