package app.token;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import settings.SettingsFragment;

/**
 * After the list has scrolled to a found preference: flashes its row, or, when the row is not
 * shown or has no ripple, falls back to the page's highlight.
 */
public final class ChatComposables implements Runnable {
    private final PreferenceHighlighter highlighter;
    private final RecyclerView recyclerView;
    private final int position;
    private final SettingsFragment page;
    private final Preference preference;

    public ChatComposables(PreferenceHighlighter highlighter, RecyclerView recyclerView, int position, SettingsFragment page, Preference preference) {
        this.highlighter = highlighter;
        this.recyclerView = recyclerView;
        this.position = position;
        this.page = page;
        this.preference = preference;
    }

    @Override
    public void run() {
        // Looked up when this runs, after the scroll; a row that is off screen or not yet laid out
        // has no holder.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // flash returns false for a background without a ripple, so both misses fall back to the
        // highlight.
        if (holder != null && PreferenceHighlighter.flash(holder.itemView.getBackground())) {
            return;
        }
        // The page scrolls to the preference again, since no row could be flashed.
        PreferenceHighlighter.highlight(page, preference);
    }
}
