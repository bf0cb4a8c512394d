package launcher;

import android.app.Activity;
import results.ResultHolder;

/** Starts an activity for a result from its activity (app.handler.MultiTaskRunnable kind 20). */
public class ActivityLauncher {
    public final Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    public static void launch(ActivityLauncher launcher, ResultHolder holder) {
        // requestCode comes back in onActivityResult to match the result to this request. A
        // negative code gets no result at all.
        launcher.activity.startActivityForResult(holder.data, holder.requestCode);
    }
}
