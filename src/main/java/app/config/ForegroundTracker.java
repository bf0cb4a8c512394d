/*
 * Counts activities between onStart and onStop and logs a user_enter_app event each time that
 * count rises from zero. The event therefore marks a move from no started activity to one. The
 * other lifecycle callbacks only check their arguments.
 */
package app.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities started and not yet stopped. Example: A starts (0 to 1, event logged),
     * B starts (2), A stops (1), B stops (0), and A starts again (1, event logged).
     */
    public int startedActivities;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (this.startedActivities == 0) {
            Analytics.logEventWithApplication(null, "user_enter_app");
        }

        ++this.startedActivities;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        --this.startedActivities;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
