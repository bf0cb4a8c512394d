package settingsactions;

import allmail.ai.email.app.ui.settings.DataDeletionActivity;

import app.resid.StringResourceIds;

import android.view.View;

/**
 * The two rows of the data-deletion screen: kind 0 asks by mail to delete the account, kind 1 to
 * delete the data; the row's request text is the mail subject.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DataDeletionActivity activity;
    public final int kind;

    public ActionClickListener(DataDeletionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 sends the data-deletion request, so only kind 0 asks to delete the
        // account.
        activity.sendEmailWithSubject(kind == 0
                ? StringResourceIds.request_delete_account_content
                : StringResourceIds.request_delete_data_content);
    }
}
