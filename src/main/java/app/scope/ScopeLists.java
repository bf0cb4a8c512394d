package app.scope;

import kotlin.jvm.functions.Function0;

/** What the app runs once the ad SDK has started (null: nothing). */
public final class ScopeLists {
    /**
     * Volatile, so a callback set on one thread is seen by the others.
     */
    public static volatile Function0 onInitialized;

    private ScopeLists() {
    }
}
