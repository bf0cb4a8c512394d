package app.factory;

/** Makes an object from what it holds. */
public interface ObjectFactory {
    /**
     * Returns Object, so the caller must know the made type and cast it.
     */
    Object create();
}
