/*
 * Click handler for the quit-confirmation dialog. Kind 0 logs the quit and finishes the host
 * activity; any other kind logs the cancel and closes only the dialog.
 */
package app.click;

import android.view.View;

import analytics.Analytics;

public final class ReminderClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginReminderFragment owner;

    public ReminderClickListener(LoginReminderFragment loginReminderFragment, int i) {
        this.kind = i;
        this.owner = loginReminderFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Analytics.logEventWithApplication(null, "quit_confim_quit");
                this.owner.requireActivity().finish();
                return;
            default:
                Analytics.logEventWithApplication(null, "quit_confim_cancel");
                this.owner.dismiss();
                return;
        }
    }
}
