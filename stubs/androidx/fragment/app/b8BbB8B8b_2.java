package androidx.fragment.app;

/**
 * Stand-in for DefaultSpecialEffectsController's TransitionInfo (internal in the served fragment
 * library): whether the transition runs for a pop.
 */
public class b8BbB8B8b_2 {
    public final boolean bbBB8BBBb;

    public b8BbB8B8b_2(boolean isPop) {
        this.bbBB8BBBb = isPop;
    }
}
