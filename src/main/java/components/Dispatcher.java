package components;

/** Hands out the instances that a component's factory needs, by class. */
public interface Dispatcher {
    /**
     * Raw Class parameter: the result is untyped and the caller casts it.
     */
    Object get(Class type);
}
