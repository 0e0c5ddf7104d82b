/*
 * An abstract collector that writes its facts into the JSON it is given and reports the outcome as
 * a boolean, with two flags fixed at construction.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds one group of device facts to the device JSON.
 */
public abstract class CollectorBase {
    public final boolean sync;
    public final boolean optional;

    protected CollectorBase(boolean sync, boolean optional) {
        this.sync = sync;
        this.optional = optional;
    }

    public abstract boolean collectDeviceIds(JSONObject json) throws JSONException;
}
