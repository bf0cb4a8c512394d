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
    /** The compose screen, for an attachment row's remove button (message.diff.ActionClickListener kind 1). */
    public final Object host;
    /** The AppAuth service that refreshes an account's Outlook tokens (app.auth.AccountTask kind 5). */
    public final Object service;

    public ComposeHelper(LinearLayout root, TextView first, TextView second) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.host = null;
        this.service = null;
    }

    public ComposeHelper(Object host) {
        this.root = null;
        this.first = null;
        this.second = null;
        this.host = host;
        this.service = null;
    }

    public ComposeHelper(android.content.Context context, int kind) {
        this.root = null;
        this.first = null;
        this.second = null;
        this.host = null;
        this.service = new net.openid.appauth.AuthorizationService(context);
    }
}
