package allmail.ai.email.app.ui.maildrawer;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The drawer's folder list layout: one column in the given orientation (1, vertical). */
public final class MailDrawer$linearLayoutManager$1 extends LinearLayoutManager {
    public MailDrawer$linearLayoutManager$1(int orientation) {
        // false keeps the items in order, first to last, not reversed.
        super(null, orientation, false);
    }
}
