/*
 * Declares PointerEventListener, an interface with no members of its own.
 */
package app.touch;

public interface PointerEventListener {
}
