/*
 * Empty marker interface; implementing it adds no methods.
 */
package app.flexbox;

public interface FlexMarker {
}
