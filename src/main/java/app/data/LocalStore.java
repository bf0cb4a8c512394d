package app.data;

/** The local side of a data repository. */
public interface LocalStore {
}
