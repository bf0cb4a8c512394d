package state;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A composition-local key. */
public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        // Stored as given, null included.
        this.defaultValue = defaultValue;
    }
}
