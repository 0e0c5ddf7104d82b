/*
 * A one-method callback; each implementation decides what a reported key and value trigger.
 */
package app.bridge;

/**
 * Hears the web bridge's events, as key and value.
 */
public interface EventReporter {
    void report(String key, String value);
}
