package androidx.fragment.app;

import b8bBb88.BbBbBB88b_2;
import bBB8BbB8B8bb.B8bB888b_2;

/**
 * Stand-in for FragmentManager's anonymous MenuProvider (fragment library internal): it hands a
 * menu about to show to its FragmentManager's prepare step.
 */
public class BBB888b888bBb_2 implements B8bB888b_2 {
    public final Manager B88b8bB8bBbb;

    public BBB888b888bBb_2(Manager manager) {
        this.B88b8bB8bBbb = manager;
    }

    /** FragmentManager's dispatchPrepareOptionsMenu. */
    public interface Manager {
        void BbbbbBb(BbBbBB88b_2 menu);
    }
}
