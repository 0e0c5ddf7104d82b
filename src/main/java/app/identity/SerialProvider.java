/*
 * Supplies the device's hardware serial number as a Callable, so the lookup can be handed to an
 * executor or other Callable-based code. call() catches nothing, so a refusal from the system
 * reaches the caller as an exception.
 */
package app.identity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Callable;

/**
 * Reads the device serial; without the privileged permission the system refuses it.
 */
public class SerialProvider implements Callable<String> {
    public final Context context;

    public SerialProvider(Context context) {
        this.context = context;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @Override
    public String call() {
        return Build.getSerial();
    }
}
