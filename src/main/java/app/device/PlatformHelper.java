/*
 * Static pass-throughs: one opens named preferences from the given context, and the other hands
 * out the single process-wide StorageUtils.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlatformHelper {
    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    /**
     * System calls that reveal the device go through the one store that reads each once.
     */
    public static StorageUtils getApiInvoker(Context context) {
        return StorageUtils.getInstance(context);
    }
}
