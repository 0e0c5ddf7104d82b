/*
 * Forwards a received OAID map to the host handler as message 17, only when the map is non-null
 * and the config lacks an "oaid" object.
 */
package app.device;

import java.util.Map;

import org.json.JSONObject;

public class OaidCallback implements ResultListener {
    public TaskContext host;

    @Override
    public void requestOaid(Map<String, String> map) {
        JSONObject config = host.configManager.getConfig();
        if (config.optJSONObject("oaid") == null && map != null) {
            host.handler.obtainMessage(17, map).sendToTarget();
        }
    }
}
