/*
 * Static helpers send tracker messages to the Android log under one tag, and a single worker
 * thread runs the submitted tasks one at a time, in the order they were given.
 */
package app.device;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The tracker's log, and its background thread.
 */
public final class ErrorReporter {
    private static final String TAG = "Tracker";
    /**
     * One thread is shared by all callers in the process, so a task that blocks delays every task
     * queued after it.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /**
     * Logs under the fixed message "device ids", whatever the error's origin.
     */
    public static void error(Throwable error) {
        Log.e(TAG, "device ids", error);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    /**
     * Logs at warning level with no message, unlike the error overloads.
     */
    public static void report(Throwable error) {
        Log.w(TAG, error);
    }

    public static void execute(Runnable task) {
        worker.execute(task);
    }
}
