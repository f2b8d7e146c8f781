package transport;

import reports.ReportPayload;

/** Stands in for Google datatransport's Event: a payload and its priority. */
public final class TransportEvent {
    public final ReportPayload payload;
    public final EventPriority priority;

    public TransportEvent(ReportPayload payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
