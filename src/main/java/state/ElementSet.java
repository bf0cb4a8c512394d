package state;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The set DispatchLambda kind 14 copies elements into. */
public class ElementSet extends java.util.LinkedHashSet<Object> {
}
