package browser;

import android.content.Intent;
import android.net.Uri;

/** The intent that finds the installed browsers: a VIEW of an http URI. */
public final class BrowserSelector {
    /**
     * A single shared Intent; changing it would affect every later user.
     */
    public static final Intent BROWSER_INTENT =
            new Intent("android.intent.action.VIEW", Uri.fromParts("http", "", null));

    private BrowserSelector() {
    }
}
