package app.tracker;

/**
 * A device as the tracker knows it across its instances.
 */
public class UnifiedDevice {
}
