/*
 * One mutable field; update overwrites it, so only the latest key is kept.
 */
package app.device;

/**
 * Remembers the key whose ids were loaded last.
 */
public class IdStore {
    public String key;

    public void update(String key) {
        this.key = key;
    }
}
