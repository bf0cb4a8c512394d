package sinks;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Takes each value it is given. */
public interface Sink {
    /**
     * Called once per value; whether null is accepted is up to the implementation.
     */
    void accept(Object value);
}
