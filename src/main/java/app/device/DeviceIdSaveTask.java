/*
 * A Runnable that writes the given ids JSON under "device_ids" in the "snssdk_openudid"
 * preferences, replacing the previous value, on whatever thread runs it.
 */
package app.device;

/**
 * Keeps the JSON of the ids just read, in the preferences that hold the device ids.
 */
public class DeviceIdSaveTask implements Runnable {
    public final DeviceIdCache cache;
    public final String idsJson;

    public DeviceIdSaveTask(DeviceIdCache cache, String idsJson) {
        this.cache = cache;
        this.idsJson = idsJson;
    }

    @Override
    public void run() {
        // Mode 0 is Context.MODE_PRIVATE; apply returns without waiting for the disk write.
        PlatformHelper.getSharedPreferences(cache.context, "snssdk_openudid", 0).edit()
                .putString("device_ids", idsJson).apply();
    }
}
