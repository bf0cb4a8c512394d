package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fragment library's SpecialEffectsController.Operation (internal in the served
 * fragment 1.8.5): the fragment it moves and the special effects still running on it.
 */
public class BB88b_2 {
    public final Fragment BB8Bb8bBbB88;
    public final Effects B88b8bB8bBbb = new Effects();

    public BB88b_2(Fragment fragment) {
        this.BB8Bb8bBbB88 = fragment;
    }

    /** The operation's running effects; one that ends is taken off. */
    public static final class Effects {
        public final List<Object> running = new ArrayList<>();

        /** An effect has ended. */
        public void BB8Bb8bBbB88(Object effect) {
            // Unlike the library, emptying this list completes nothing.
            running.remove(effect);
        }
    }
}
