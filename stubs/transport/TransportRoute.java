package transport;

import priority.SendPriority;

/** Stands in for Google datatransport's TransportContext: a backend name and a priority. */
public final class TransportRoute {
    public final String backendName;
    public final SendPriority priority;

    public TransportRoute(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportRoute withPriority(SendPriority priority) {
        return new TransportRoute(backendName, priority);
    }
}
