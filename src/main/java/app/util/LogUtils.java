/*
 * Wraps android.util.Log. info, debug and warn log under the caller's tag, while error and failure
 * always use the shared TAG. failure adds a "failed: " prefix. String.valueOf and string
 * concatenation both turn a null message into the text "null".
 */
package app.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "AppUtils";

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void failure(String message) {
        Log.e(TAG, "failed: " + message);
    }
}
