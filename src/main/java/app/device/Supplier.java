/*
 * A single-method factory that builds a value from an array of arguments.
 */
package app.device;

public interface Supplier<T> {
    T get(Object[] args);
}
