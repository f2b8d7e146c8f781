/*
 * Contract for turning one JSON object into an ItemConfig. Implementations may throw
 * JSONException.
 */
package catalog;

import parsing.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface ItemParser {
    ItemConfig parse(ParseContext pathPrefix, JSONObject item) throws JSONException;
}
