package entries;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Takes entries. */
public interface EntryOwner {
    void accept(Entry entry);
}
