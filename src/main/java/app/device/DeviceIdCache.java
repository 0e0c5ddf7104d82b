/*
 * A per-tracker holder of the context, the app config and two separate UdidStore instances; the
 * two static fields are shared by every instance in the process.
 */
package app.device;

import android.content.Context;

/**
 * The device ids of one tracker: the ids already read in this process, and where they are kept.
 */
public class DeviceIdCache {
    /**
     * These are static, so every DeviceIdCache in the process reads and overwrites the same two
     * values.
     */
    public static String cachedClientUdid;
    public static String cachedOpenUdid;

    public final Context context;
    public final AppConfig appConfig;
    public final UdidStore udidStore = new UdidStore();
    public final UdidStore androidIdStore = new UdidStore();
    /**
     * Appended to each id, so that two trackers in one app keep their ids apart.
     */
    public String suffix = "";

    public DeviceIdCache(Context context, AppConfig appConfig) {
        this.context = context;
        this.appConfig = appConfig;
    }
}
