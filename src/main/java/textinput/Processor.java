package textinput;

// Written for app.callbacks.DispatchLambda (no file held it): only the members it calls.
/** A text-input session's command processor (passed along). */
public final class Processor {
}
