/*
 * Stand-in (not the library's code): datatransport's TransportScheduleCallback (shrunk to
 * events.ScheduleCallback): told null once an event is scheduled, or the error.
 */
package events;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
