package web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import analytics.Analytics;

/** Opens a web page (the start page's legal links) in the browser. */
public final class AdLog {
    private AdLog() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Analytics.logEvent(null, "open_url_failed");
        }
    }
}
