package semantics;

import kotlin.jvm.functions.Function0;

// Written for app.dispatch.DispatchLambda (no file held it): only the members it calls.
/** A scroll axis: its current value (a Float). */
public final class ScrollRange {
    /**
     * Invoked at each read, so it yields the current value as a Float.
     */
    public final Function0 value;

    public ScrollRange(Function0 value) {
        this.value = value;
    }
}
