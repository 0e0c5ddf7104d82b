/*
 * Holds one UdidStore reference, fixed at construction, to pass to UdidStore.load.
 */
package app.device;

public class UdidStoreCallback {
    public final UdidStore store;

    public UdidStoreCallback(UdidStore store) {
        this.store = store;
    }
}
