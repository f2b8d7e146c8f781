package adLoader;

import org.json.JSONObject;

/** Stands in for the ads SDK's JSON helper: an object as a JSON string (a map as a JSON object). */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static String toJsonString(Object value) {
        if (value instanceof java.util.Map) {
            return new JSONObject((java.util.Map) value).toString();
        }
        return String.valueOf(value);
    }
}
