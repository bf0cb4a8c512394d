package results;

import android.content.Intent;

/** What an ActivityLauncher starts: the intent and its request code (app.handler.MultiTaskRunnable kind 20). */
public class ResultHolder {
    public final Intent intent;
    public final int requestCode;

    public ResultHolder(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
