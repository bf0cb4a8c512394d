package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for FragmentTransitionImpl's bounds step (protected in the served fragment library): a
 * transition's epicenter is its view's bounds on screen.
 */
public class BbBbb8bB8bbb_2 {
    public static void bB88(Rect rect, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * FragmentTransitionImpl.animateToStart (app.dispatch.DispatchLambda kind 13): seeks the
     * transition back to its start, then runs the completion; with no seekable transition here the
     * completion runs at once.
     */
    public void bBBbBB8B8(Object transitionController, Runnable completion) {
        completion.run();
    }
}
