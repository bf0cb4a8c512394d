package managers;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Completes entries (the flag says whether it was a success). */
public interface EntryManager {
    /**
     * Success false marks a failed entry; the entry is completed either way.
     */
    void complete(entries.Entry entry, boolean success);
}
