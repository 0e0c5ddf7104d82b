/*
 * Holds the AppInfo that reaches the device id code through DeviceIdCache.
 */
package app.device;

import app.support.AppInfo;

public class AppConfig {
    public AppInfo appInfo;
}
