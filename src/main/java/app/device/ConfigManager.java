/*
 * Wraps one settings JSONObject and hands back that same object, so changes made through getConfig
 * reach every holder.
 */
package app.device;

import org.json.JSONObject;

/**
 * The tracker's settings, as JSON.
 */
public class ConfigManager {
    private final JSONObject config;

    public ConfigManager(JSONObject config) {
        this.config = config;
    }

    public JSONObject getConfig() {
        return config;
    }
}
