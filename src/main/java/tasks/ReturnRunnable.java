package tasks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import app.click.RatingDialogFragment;
import app.messaging.RatingCache;

/**
 * Runs a second after a rating moment (kind 7, MainActivity): once, while the activity is still
 * up, shows the app's rating dialog (RatingDialogFragment); that it was shown is kept as
 * "rate_us_asked".
 */
public final class ReturnRunnable implements Runnable {
    public static final String KEY_ASKED = "rate_us_asked";
    public static final String TAG = "RatingDialogFragment";
    public final Object target;
    public final int kind;

    public ReturnRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 7) {
            return;
        }
        Activity activity = (Activity) this.target;
        // Skips when the activity went away during the delay or the dialog was already asked once.
        if (activity.isFinishing() || activity.isDestroyed() || RatingCache.kv.decodeBool(KEY_ASKED, false)) {
            return;
        }
        // Marked as asked before showing, so the dialog is offered at most once even if showing
        // fails.
        RatingCache.kv.encode(KEY_ASKED, true);
        Analytics.logEvent(null, "rate_us_show");
        new RatingDialogFragment().show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
    }
}
