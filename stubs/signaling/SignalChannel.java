package signaling;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the ads SDK's signal channel: what it is handed, in order. */
public class SignalChannel {
    public final List<Object> delivered = new ArrayList<>();

    public synchronized void deliver(Object message) {
        delivered.add(message);
    }
}
