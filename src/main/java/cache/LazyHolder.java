package cache;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Holds a value created once from a configuration. */
public abstract class LazyHolder {
    /**
     * Initially null; this class never writes it.
     */
    public Object cached;

    public abstract Object create(config.Config config);
}
