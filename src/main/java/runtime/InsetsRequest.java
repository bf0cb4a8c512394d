package runtime;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** The scope a disposable effect runs in (passed along). */
public final class InsetsRequest {
}
