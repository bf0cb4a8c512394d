package app.compose.attachment;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of activity_delete_data: the two request rows (delete account, delete data).
 * Param's (LinearLayout, TextView, TextView) constructor holds the same pair, but Param does not
 * build yet.
 */
public final class ComposeHelper {
    public final LinearLayout root;
    public final TextView first;
    public final TextView second;

    public ComposeHelper(LinearLayout root, TextView first, TextView second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }
}
