package messaging;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A message a handler holds (passed along). */
public final class Message {
}
