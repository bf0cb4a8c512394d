/*
 * Marker interface with no members; HapticView is its one implementation here.
 */
package app.haptic;

public interface HapticTarget {
}
