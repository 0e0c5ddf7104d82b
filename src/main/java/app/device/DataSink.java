/*
 * Holds the DeviceIdCache that the collectors work through; put is a static helper that stores a
 * string under a key, replacing any earlier value.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the collectors' device facts go.
 */
public class DataSink {
    public final DeviceIdCache deviceIdCache;

    public DataSink(DeviceIdCache deviceIdCache) {
        this.deviceIdCache = deviceIdCache;
    }

    public static void put(JSONObject json, String key, String value) throws JSONException {
        json.put(key, value);
    }
}
