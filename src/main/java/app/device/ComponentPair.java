/*
 * Pairs an EventStore with an EventListener in two final fields, and accept returns true for every
 * device and event, so it filters nothing.
 */
package app.device;

import app.tracker.UnifiedDevice;

public class ComponentPair {
    public final EventStore first;
    public final EventListener second;

    public ComponentPair(EventStore eventStore, EventListener listener) {
        this.first = eventStore;
        this.second = listener;
    }

    public final boolean accept(UnifiedDevice unifiedDevice, BaseEvent event) {
        return true;
    }
}
