package ui;

import allmail.ai.email.app.MainActivity;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** The sign-in reminder window's clicks: kind 0 (its body) opens the app, any other kind only closes it. */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 starts the main screen, marked as coming from the reminder.
        if (kind == 0) {
            activity.startActivity(new Intent(activity, MainActivity.class).setAction("ACTION_FROM_REMINDER"));
        }
        // Every kind closes the window, after the start for kind 0.
        activity.finish();
    }
}
