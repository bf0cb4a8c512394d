package data;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Loads its data. */
public interface DataSource {
    /**
     * Returns what was loaded; LoadedData has no members for callers to read.
     */
    LoadedData load();
}
