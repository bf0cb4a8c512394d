/*
 * When the dialog it is attached to closes, clears the fragment's permissionRequestShowing flag
 * and also writes false to the matching stored preference, so the in-memory state and the saved
 * state agree that no request is showing.
 */
package app.message.diff;

import android.content.DialogInterface;

import prefs.PrefsStore;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final MessageListFragment owner;

    public DismissListener(MessageListFragment messageListFragment) {
        this.owner = messageListFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        MessageListFragment messageListFragment = this.owner;
        messageListFragment.permissionRequestShowing = false;
        PrefsStore forAccount = PrefsStore.forAccount("");
        forAccount.getPreferences().edit().putBoolean("pref_main_notification_permission_request_showing", false).apply();
    }
}
