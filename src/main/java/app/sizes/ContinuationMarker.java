/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.sizes;

public interface ContinuationMarker {
}
