package transport;

/** Stands in for ScheduleCallback of Google datatransport, as TransportCallback uses it: only the called members, in their plainest form. */
public interface ScheduleCallback {
    void onScheduled(Exception exception);
}
