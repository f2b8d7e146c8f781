package ads.bidding;

import billing.EventMessage;
import runtime.ClientRegistry;

/** Stands in for the billing library's log sink: sends log events to its transport unless setup failed. */
public class LogSink {
    public final int kind;
    public ClientRegistry.Transport transport;
    public boolean disabled;

    public LogSink(int kind) {
        this.kind = kind;
    }

    public void log(EventMessage message) {
        if (!disabled && transport != null) {
            transport.send(message);
        }
    }
}
