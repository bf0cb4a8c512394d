/*
 * Subtype of IoBiConsumer that adds no methods, only a distinct type.
 */
package app.serial;

public interface ObjectConsumer extends IoBiConsumer {
}
