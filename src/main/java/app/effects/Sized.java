/*
 * Anything that can report its size as a long.
 */
package app.effects;

public interface Sized {
    long getSize();
}
