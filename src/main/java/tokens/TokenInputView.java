package tokens;

import android.view.View;

/**
 * A token input's filter and its clear button, as app.account.setup.MultiModeTextWatcher (kind 3)
 * updates them from the typed text.
 */
public class TokenInputView {
    public final Holder mClearHolder;
    /**
     * Empty, not null, until the first setFilter, so readers need no null check.
     */
    public String filter = "";

    public TokenInputView(View clearButton) {
        mClearHolder = new Holder(clearButton);
    }

    public void setFilter(String filter) {
        // Stored as given; passing null replaces the empty default with null.
        this.filter = filter;
    }

    /** Holds the clear button. */
    public static final class Holder {
        public final View mView;

        public Holder(View view) {
            mView = view;
        }
    }
}
