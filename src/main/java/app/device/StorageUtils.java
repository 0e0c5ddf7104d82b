/*
 * A lazily created singleton holding a map from name to value; getOrLoad runs the given reader
 * only the first time a name is asked for, and serves the kept value after that.
 */
package app.device;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads each system value that reveals the device once per process, by name, and keeps it.
 */
public final class StorageUtils {
    /**
     * Created on the first getInstance call; that method is synchronized, so two threads cannot
     * each create one.
     */
    private static StorageUtils instance;

    private final Map<String, String> values = new HashMap<>();

    public static synchronized StorageUtils getInstance(Context context) {
        if (instance == null) {
            instance = new StorageUtils();
        }
        return instance;
    }

    /**
     * The reader runs while the lock is held, so concurrent callers wait. A null result is kept
     * and never read again; an exception stores nothing, so the next call tries again.
     */
    public synchronized String getOrLoad(String name, Callable<String> reader) throws Exception {
        if (!values.containsKey(name)) {
            values.put(name, reader.call());
        }
        return values.get(name);
    }
}
