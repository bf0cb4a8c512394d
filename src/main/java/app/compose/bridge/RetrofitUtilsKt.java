package app.compose.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** The consent note's privacy-policy link: a tap opens the policy in a browser. */
public final class RetrofitUtilsKt extends ClickableSpan {
    public final String url;
    public final Context context;

    public RetrofitUtilsKt(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        try {
            // NEW_TASK lets a context that is not an activity start the browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // With no app to view the URL, the tap is only logged and does not crash.
            logging.AdLog.warn("No browser for " + url);
        }
    }
}
