package app.device;

import android.util.Log;

public final class LogUtils {
    public static void error(Throwable error) {
        Log.e("Tracker", "device ids", error);
    }
}
