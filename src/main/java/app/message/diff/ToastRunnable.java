/*
 * Shows a long toast through the compose screen's application context, using the invalid id error
 * text for kind 0 and the network error text for any other kind. The holder's host must be a
 * CreateMessageActivity, and as a Runnable the action can be posted to a thread that is able to
 * show a Toast.
 */
package app.message.diff;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.widget.Toast;

import app.compose.bridge.ComposeHostBridge;
import app.resid.StringResourceIds;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final ComposeHostBridge holder;

    public ToastRunnable(ComposeHostBridge composeHostBridge, int kind) {
        this.kind = kind;
        this.holder = composeHostBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Toast.makeText(((CreateMessageActivity)this.holder.host).getApplicationContext(), StringResourceIds.status_invalid_id_error, 1).show();
                return;
            default:
                Toast.makeText(((CreateMessageActivity)this.holder.host).getApplicationContext(), StringResourceIds.status_network_error, 1).show();
                return;
        }
    }
}
