package handlers;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** An event handler (passed along). */
public interface EventHandler {
}
