package app.parcel;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the measurement SDK's user property recorder: keeps the last value of each property with its time. */
public class PropertyRecorder {
    public final Map<String, Object[]> properties = new HashMap<>();

    public synchronized void record(long timestamp, Object value, String origin, String name) {
        properties.put(name, new Object[] {value, origin, timestamp});
    }
}
