package results;

import android.content.Intent;

/**
 * An activity request or result: its request code and intent (app.handler.MultiTaskRunnable kind 20
 * starts one through launcher.ActivityLauncher; app.callbacks.DispatchLambda's last kind reads one).
 */
public class ResultHolder {
    public final int requestCode;
    public final Intent data;

    /**
     * Both kept as given; neither the code nor the intent is checked.
     */
    public ResultHolder(int requestCode, Intent data) {
        this.requestCode = requestCode;
        this.data = data;
    }
}
