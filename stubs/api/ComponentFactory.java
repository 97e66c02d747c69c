/*
 * Stand-in (not the library's code): datatransport's R8-merged Clock (shrunk to api.ComponentFactory);
 * kind 1 is the WallTimeClock, the time of day in milliseconds.
 */
package api;

public final class ComponentFactory implements transportcore.TransportCore.Clock {
    private final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
