package events;

import kotlin.jvm.functions.Function1;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** Hands each event to its listener. */
public final class ListenerSource {
    /**
     * Raw Function1: the event's type is not checked when invoked.
     */
    public final Function1 listener;

    public ListenerSource(Function1 listener) {
        this.listener = listener;
    }
}
