package app.token;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/** A screen of past search terms with a search field; its filter shows the terms containing the text. */
public class HistoryScreen {
    public final Binding binding;
    public final List<String> history = new ArrayList<>();
    public final List<String> shown = new ArrayList<>();
    /**
     * The last filter applied, kept so that refreshList can apply it again after history changes.
     */
    private String filter = "";

    public HistoryScreen(EditText searchView) {
        this.binding = new Binding(searchView);
    }

    public void refreshList() {
        applyFilter(filter);
    }

    public void applyFilter(String text) {
        filter = text;
        // shown is rebuilt from scratch each time, in history's order.
        shown.clear();
        for (String term : history) {
            // A case-sensitive substring match: "Mail" does not show for the filter "mail".
            if (term.contains(text)) {
                shown.add(term);
            }
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final Object searchView;

        public Binding(Object searchView) {
            this.searchView = searchView;
        }
    }
}
