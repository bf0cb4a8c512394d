package navigation;

import kotlin.jvm.functions.Function0;

/**
 * The factories of lifecycle.AppGlobals' lazy globals, by kind: 27 gives the ad SDK's event store.
 * The types of kinds 23 to 26 and 28 (activity tracker, cleanup, tracker, timer, session) are not
 * in the first commit, and nothing reads those globals.
 */
public final class ScreenNavigationGuidanceUtil implements Function0 {
    public final Object target;
    public final int kind;

    public ScreenNavigationGuidanceUtil(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 27 builds a value, a new EventStore on each call.
        if (this.kind == 27) {
            return new eventstore.EventStore();
        }
        // Any other kind fails when first invoked, not at construction.
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
}
