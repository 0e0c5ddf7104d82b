/*
 * A marker interface with no methods; a class declares it without implementing anything.
 */
package app.device;

public interface EventListener {
}
