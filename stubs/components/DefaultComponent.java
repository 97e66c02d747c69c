/*
 * Stand-in (not the library's code): datatransport's UptimeClock (shrunk to
 * components.DefaultComponent), the milliseconds since boot.
 */
package components;

public final class DefaultComponent implements transportcore.TransportCore.Clock {
    @Override
    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
