package inject;

/** Gives an instance. */
public interface InstanceProvider {
    /**
     * Nothing here says whether each call gives a new instance or a shared one.
     */
    Object get();
}
