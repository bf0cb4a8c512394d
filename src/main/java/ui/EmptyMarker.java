/*
 * Memberless interface; implementing it adds no methods or constants.
 */
package ui;

public interface EmptyMarker {
}
