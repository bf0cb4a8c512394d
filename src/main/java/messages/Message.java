package messages;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A message handed to a handlers.Handler. */
public class Message {
}
