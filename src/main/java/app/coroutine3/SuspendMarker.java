package app.coroutine3;

/**
 * Implemented only to tag types; it carries no behavior.
 */
public interface SuspendMarker {
    // This interface is a marker and does not contain any methods
}
