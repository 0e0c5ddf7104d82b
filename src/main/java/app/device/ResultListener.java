/*
 * A callback that receives the OAID values, once they are read, as a map of strings.
 */
package app.device;

import java.util.Map;

/**
 * Hears the OAID once it has been read.
 */
public interface ResultListener {
    void requestOaid(Map<String, String> oaid);
}
