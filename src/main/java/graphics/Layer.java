package graphics;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A graphics layer an item is drawn into. */
public class Layer {
}
