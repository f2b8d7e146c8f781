package runtime;

import android.content.Context;

import encoding.Encoding;
import misc.Tracker;

/**
 * Stands in for Google's datatransport runtime, a service that can't be had here: it hands out
 * named transports, and a transport drops what it is sent.
 */
public final class ClientRegistry {
    private static ClientRegistry instance;

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new ClientRegistry();
        }
    }

    public static synchronized ClientRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory newFactory(Object destination) {
        return new Factory();
    }

    public static final class Factory {
        public Transport getTransport(String name, Encoding encoding, Tracker transformer) {
            // The transport drops every event, whereas datatransport's transports store events and
            // schedule their upload.
            return event -> {
            };
        }
    }

    public interface Transport {
    public     void send(Object event);
    }
}
