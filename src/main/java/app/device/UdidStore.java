/*
 * Holds the last id it chose; resolve and load both prefer the current id over the stored one.
 */
package app.device;

/**
 * A second copy of one device id, kept apart from the preferences that hold it.
 */
public class UdidStore {
    public String id;

    /**
     * Keeps the current id when there is one, else the stored one, and returns what it keeps.
     */
    public String resolve(String stored, String current) {
        // For example, resolve("s1", null) keeps "s1", resolve("s1", "c1") keeps "c1", and two
        // nulls keep null.
        id = current != null ? current : stored;
        return id;
    }

    /**
     * As resolve; the callback is for a copy kept outside the process, which this store does not make.
     */
    public String load(String stored, String current, UdidStoreCallback callback) {
        return resolve(stored, current);
    }
}
