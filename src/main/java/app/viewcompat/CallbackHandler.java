package app.viewcompat;

/** Marker for the insets callbacks a view is given (no member is called through it). */
public interface CallbackHandler {
}
