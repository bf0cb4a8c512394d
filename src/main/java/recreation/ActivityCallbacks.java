package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Lifecycle callbacks kept while an activity is recreated; value is what kind 23 stores (app.handler.MultiTaskRunnable kinds 23, 24). */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Whatever kind 23 stores; this class itself never reads or writes it.
     */
    public Object value;

    /**
     * Every callback does nothing here, so registering this class alone has no effect on
     * activities.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
