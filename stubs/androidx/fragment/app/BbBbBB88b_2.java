package androidx.fragment.app;

import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for DefaultSpecialEffectsController's TransitionEffect completion after animating to
 * start (internal in the served fragment library; app.dispatch.DispatchLambda kind 13): the
 * effect's operations are completed by the library's internals, so this only logs it.
 */
public final class BbBbBB88b_2 implements Runnable {
    public final b8BbB8B8b_2 effect;
    public final ViewGroup container;

    public BbBbBB88b_2(b8BbB8B8b_2 effect, ViewGroup container) {
        this.effect = effect;
        this.container = container;
    }

    @Override
    public void run() {
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animating to start complete");
        }
    }
}
