/*
 * Holds a text size for each kind of on-screen text as a plain mutable int, and applies a size to
 * a TextView only when one is set.
 */
package app.config;

import android.widget.TextView;

public final class TextSizeConfig {
    public int buttonTextSize;
    public int captionTextSize;
    public int dialogTextSize;
    public int errorTextSize;
    public int footerTextSize;
    public int headerTextSize;
    public int bodyTextSize;
    public int hintTextSize;
    public int labelTextSize;
    public int menuTextSize;
    public int subtitleTextSize;
    public int titleTextSize;
    public int tooltipTextSize;

    // -1 means no size configured; unit 2 is scaled pixels
    public static void setTextSizeIfSet(TextView textView, int size) {
        if (size != -1) {
            // A size of 0 is still applied; only exactly -1 skips the call.
            textView.setTextSize(2, size);
        }
    }
}
