package app.parcel;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the measurement SDK's local store: values by key. */
public final class RecordStateObserver {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized Object load(String key) {
        return values.get(key);
    }

    public synchronized void save(String key, Object value) {
        values.put(key, value);
    }
}
