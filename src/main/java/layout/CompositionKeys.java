package layout;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The composition-local key DispatchLambda kind 21 reads. */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final state.LocalKey key = new state.LocalKey(null);
}
