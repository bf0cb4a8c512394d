package deps;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** The dependency a component's lazy inject resolves (by its class only). */
public class Dependency {
}
