/*
 * Two separate static key sets: reset adds a key to verifying or removes it, and Store.check
 * answers from linked, so turning verification on by itself does not make check return true.
 */
package app.device;

import java.util.HashSet;
import java.util.Set;

/**
 * Real-time checking of sent events, turned on and off per app key.
 */
public final class EventVerifier {
    public static final Store store = new Store();
    /**
     * Keys whose events are being checked.
     */
    public static final Set<String> verifying = new HashSet<>();

    /**
     * Adding a key that is already present, or removing one that is absent, changes nothing.
     */
    public static void reset(boolean on, String key) {
        if (on) {
            verifying.add(key);
        } else {
            verifying.remove(key);
        }
    }

    public static final class Store {
        /**
         * Keys whose checking link answers.
         */
        public final Set<String> linked = new HashSet<>();

        /**
         * The result depends only on whether the key is in linked.
         */
        public boolean check(Object owner, String key) {
            return linked.contains(key);
        }
    }
}
