/*
 * Declares no members and is used only as a type.
 */
package app.work.notify;

public interface ForegroundTracker {
}
