/*
 * An empty marker interface; it only lets types be grouped and passed as this type.
 */
package app.device;

public interface EventStore {
}
