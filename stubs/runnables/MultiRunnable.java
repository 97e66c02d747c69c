/*
 * Stand-in (not the library's code): DefaultScheduler's schedule task (shrunk to
 * runnables.MultiRunnable, kind 2): looks up the event's backend and tells the callback. No backend
 * is registered here (BackendLookup), so the callback hears that, as DefaultScheduler says it.
 */
package runnables;

import dispatch.DefaultEventScheduler;
import events.ScheduleCallback;
import transportcore.TransportTarget;

public final class MultiRunnable implements Runnable {
    private final DefaultEventScheduler scheduler;
    private final TransportTarget target;
    private final ScheduleCallback callback;
    private final Object event;
    private final int kind;

    public MultiRunnable(DefaultEventScheduler scheduler, TransportTarget target, ScheduleCallback callback, Object event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (scheduler.backendRegistry.get(target.backendName) == null) {
            callback.onSchedule(new IllegalArgumentException(
                    String.format("Transport backend '%s' is not registered", target.backendName)));
        }
    }
}
