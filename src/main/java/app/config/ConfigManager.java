/*
 * An eager, process-wide singleton whose public DataProvider writes a string map into private
 * preferences in one batch; callers reach it through getInstance().dataProvider.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Holds the store of the network client's host config.
 */
public class ConfigManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final ConfigManager instance = new ConfigManager();

    public DataProvider dataProvider = new DataProvider();

    public static ConfigManager getInstance() {
        return instance;
    }

    public static class DataProvider {
        /**
         * Writes each entry to the "ttnet_tnc_config" preferences, which NetworkClient reads.
         */
        public void saveMapToProvider(Context context, Map<String, String> map) {
            // Keys present in the map overwrite stored values, and stored keys absent from the map
            // are kept; an empty map commits no change.
            SharedPreferences.Editor editor = context.getSharedPreferences("ttnet_tnc_config", Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
            // apply commits every put together in memory and writes to disk in the background,
            // returning at once.
            editor.apply();
        }
    }
}
