/*
 * Click listener for the compose screen, where classId chooses the action. Value 0 opens the AI
 * compose screen in write mode. Any other value opens it in check mode with the text from
 * aiCheckInput. Each path logs an analytics event first and then clears the activity's
 * draftChanged flag after starting the AI screen.
 */
package app.message.diff;

import ai.textpreferences.AiCheck;
import ai.textpreferences.AiWriteMode;

import allmail.ai.email.app.activity.AiComposeActivity;
import allmail.ai.email.app.activity.CreateMessageActivity;

import android.view.View;

import app.common.Analytics;

import java.util.regex.Pattern;

public final class ComposeClickHandler implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: only 0 takes the write path, and every other value takes the
     * check path.
     */
    public final int classId;

    public final CreateMessageActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                CreateMessageActivity createMessageActivity = this.activity;
                Pattern pattern = CreateMessageActivity.PATTERN;
                Analytics.logEventWithApplication(null, "compose_write_click");
                AiComposeActivity.start(createMessageActivity, AiWriteMode.WRITE_MODE);
                createMessageActivity.draftChanged = false;
                return;
            default:
                CreateMessageActivity createMessageActivity2 = this.activity;
                Pattern pattern2 = CreateMessageActivity.PATTERN;
                Analytics.logEventWithApplication(null, "compose_check_click");
                String obj = createMessageActivity2.aiCheckInput.getText().toString();
                // Empty input is still passed on to AiCheck; this test only picks which event
                // records whether text was present.
                if (obj.isEmpty()) {
                    Analytics.logEventWithApplication(null, "aicheck_notext_click");
                } else {
                    Analytics.logEventWithApplication(null, "aicheck_havetext_click");
                }
                AiComposeActivity.start(createMessageActivity2, new AiCheck(obj));
                createMessageActivity2.draftChanged = false;
                return;
        }
    }

    public ComposeClickHandler(CreateMessageActivity createMessageActivity, int i) {
        this.classId = i;
        this.activity = createMessageActivity;
    }
}
