/*
 * Dialog button listener for the compose screen, where classId chooses one of six reactions on the
 * activity it holds. Values 0 to 2 dismiss dialog 1 and then discard, close, or save the draft.
 * Values 3 and 4 dismiss dialog 2, and 3 also shows a toast and discards. Any other value discards
 * the draft without dismissing a dialog.
 */
package app.message.diff;

import app.resid.StringResourceIds;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.regex.Pattern;

public final class ComposeDialogClickListener implements DialogInterface.OnClickListener {

    public final int classId;

    public final CreateMessageActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0:
                CreateMessageActivity createMessageActivity = this.activity;
                Pattern pattern = CreateMessageActivity.PATTERN;
                createMessageActivity.dismissDialog(1);
                createMessageActivity.discardDraft();
                return;
            case 1:
                CreateMessageActivity createMessageActivity2 = this.activity;
                Pattern pattern2 = CreateMessageActivity.PATTERN;
                createMessageActivity2.dismissDialog(1);
                // The pending action and its flag are cleared before either close path below runs.
                createMessageActivity2.pendingAction = null;
                createMessageActivity2.pendingActionFlag = false;
                // Only when hasDraft is set does it go through saveAndClose; otherwise the
                // activity finishes at once.
                if (createMessageActivity2.hasDraft) {
                    createMessageActivity2.saveAndClose();
                    return;
                } else {
                    createMessageActivity2.finish();
                    return;
                }
            case 2:
                CreateMessageActivity createMessageActivity3 = this.activity;
                Pattern pattern3 = CreateMessageActivity.PATTERN;
                createMessageActivity3.dismissDialog(1);
                createMessageActivity3.saveDraft();
                return;
            case 3:
                CreateMessageActivity createMessageActivity4 = this.activity;
                Pattern pattern4 = CreateMessageActivity.PATTERN;
                createMessageActivity4.dismissDialog(2);
                // Duration 1 is Toast.LENGTH_LONG; the toast is shown with the application context
                // before the draft is discarded.
                Toast.makeText(createMessageActivity4.getApplicationContext(), createMessageActivity4.getString(StringResourceIds.message_discarded_toast), 1).show();
                createMessageActivity4.discardDraft();
                return;
            case 4:
                this.activity.dismissDialog(2);
                return;
            // Every classId outside 0 to 4 lands here, which discards the draft without dismissing
            // any dialog.
            default:
                CreateMessageActivity createMessageActivity5 = this.activity;
                Pattern pattern5 = CreateMessageActivity.PATTERN;
                createMessageActivity5.discardDraft();
                return;
        }
    }

    public ComposeDialogClickListener(CreateMessageActivity createMessageActivity, int i) {
        this.classId = i;
        this.activity = createMessageActivity;
    }
}
