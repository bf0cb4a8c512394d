package nodes;

import kotlin.jvm.functions.Function1;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A node whose owner may hold a callback for placement. */
public final class ObserverHost {
    /** Owner of the callback (null when none is set). */
    public interface Owner {
        Function1 callback();
    }

    /**
     * Fixed for the host's life; the callback is fetched from it, not stored here.
     */
    public final Owner owner;

    public ObserverHost(Owner owner) {
        this.owner = owner;
    }
}
