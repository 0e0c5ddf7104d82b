// Stand-in for the network SDK's debug logger
package com.bytedance.sdk.component.net.utils;

import android.util.Log;

public class Logger {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
