/*
 * Supplies the Settings.Secure ANDROID_ID as a Callable, reading it through the stored context's
 * content resolver on each call. On Android 8.0 and later that value differs per app signing key
 * and per user.
 */
package app.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.concurrent.Callable;

public class AndroidIdProvider implements Callable<String> {
    public final Context context;

    public AndroidIdProvider(Context context) {
        this.context = context;
    }

    @SuppressLint("HardwareIds")
    @Override
    public String call() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
