package androidx.fragment.app;

/**
 * Stand-in for DefaultSpecialEffectsController's TransitionInfo (internal in the served fragment
 * library): whether the transition runs for a pop.
 */
public class b8BbB8B8b_2 {
    public final boolean bbBB8BBBb;
    /** As a transition effect (app.dispatch.DispatchLambda kind 13): its transition implementation and the transition controller. */
    public BbBbb8bB8bbb_2 b8;
    public Object B8bb8888888;

    public b8BbB8B8b_2(boolean isPop) {
        this.bbBB8BBBb = isPop;
    }
}
