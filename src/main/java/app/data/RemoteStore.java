package app.data;

/** The remote side of a data repository. */
public interface RemoteStore {
}
