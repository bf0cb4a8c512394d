package app.token;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * A settings search result (the preference-search library's result, not served): the key of the preference
 * found, highlighted on its screen once the screen shows.
 */
public final class PreferenceHighlighter {
    public final String preferenceKey;

    public PreferenceHighlighter(String preferenceKey) {
        this.preferenceKey = preferenceKey;
    }

    /** Without a row to press: the page scrolls to the preference. */
    public static void highlight(PreferenceFragmentCompat page, Preference preference) {
        page.scrollToPreference(preference);
    }

    /** Presses and releases the row's ripple so that the row flashes. */
    static boolean flash(Drawable background) {
        // Other backgrounds have no press animation; returning false lets the caller fall back.
        if (!(background instanceof RippleDrawable)) {
            return false;
        }
        // Pressed and enabled together, so the ripple draws its pressed state.
        background.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
        // After 1000 ms an empty state releases the press; this is posted on the main looper,
        // where the drawable is drawn.
        new Handler(Looper.getMainLooper()).postDelayed(() -> background.setState(new int[0]), 1000L);
        return true;
    }
}
