/*
 * The contract for one metric: a category, a name and a value, plus a hook that adds its own
 * params to a JSON object.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

public interface MetricsEvent {
    String getCategory();

    String getName();

    Object getValue();

    void putParams(JSONObject json) throws JSONException;
}
