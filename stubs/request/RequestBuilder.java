package request;

import java.util.HashMap;
import java.util.Map;

import app.core.EventParcel;

/** Stands in for a request builder whose named values are set from a template copy. */
public class RequestBuilder {
    public final Map<String, EventParcel> values = new HashMap<>();
    public final HashMap setKeys = new HashMap();

    public RequestBuilder copy() {
        RequestBuilder copy = new RequestBuilder();
        copy.values.putAll(values);
        copy.setKeys.putAll(setKeys);
        return copy;
    }

    public void set(String name, EventParcel value) {
        values.put(name, value);
    }
}
