package navigation;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** Navigation options for a resolve (passed along). */
public final class BackStackSource {
}
