package tasks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import analytics.Analytics;
import app.messaging.RatingCache;

/**
 * Runs a second after a rating moment (kind 7, MainActivity): once, while the activity is still
 * up, asks the user to rate the app in the store; the answer is kept as "rate_us_asked".
 */
public final class ReturnRunnable implements Runnable {
    public static final String KEY_ASKED = "rate_us_asked";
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
        if (activity.isFinishing() || activity.isDestroyed() || RatingCache.kv.decodeBool(KEY_ASKED, false)) {
            return;
        }
        RatingCache.kv.encode(KEY_ASKED, true);
        Analytics.logEvent(null, "rate_us_show");
        new AlertDialog.Builder(activity)
                .setMessage("Enjoying the app? Rate it in the store.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Analytics.logEvent(null, "rate_us_click");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                    try {
                        activity.startActivity(intent);
                    } catch (RuntimeException e) {
                        Analytics.logEvent(null, "rate_us_no_store");
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> Analytics.logEvent(null, "rate_us_later"))
                .show();
    }
}
