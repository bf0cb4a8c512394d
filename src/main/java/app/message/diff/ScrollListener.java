/*
 * Forwards the direction of vertical scrolling to AdLog.onScrolled, for a CreateMessageActivity
 * when kind is 0 and for a MessageTopView for any other kind, each passing its own scrollTarget.
 * Horizontal scrolling is ignored.
 */
package app.message.diff;

import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.ui.messageview.MessageTopView;

import android.view.KeyEvent;
import android.view.View;

import java.util.regex.Pattern;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final KeyEvent.Callback view;

    public ScrollListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.view = callback;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 0:
                CreateMessageActivity createMessageActivity = (CreateMessageActivity) this.view;
                Pattern pattern = CreateMessageActivity.PATTERN;
                createMessageActivity.getClass();
                // Moves smaller than 5 pixels are dropped. Going from 100 to 103 reports nothing,
                // while 100 to 110 reports true (scrolling down) and 110 to 100 reports false.
                if (Math.abs(scrollY - oldScrollY) >= 5) {
                    ads.AdLog.onScrolled(createMessageActivity.scrollTarget, scrollY > oldScrollY);
                    return;
                }
                return;
            default:
                MessageTopView messageTopView = (MessageTopView) this.view;
                int defaultValue = MessageTopView.DEFAULT_VALUE;
                messageTopView.getClass();
                if (Math.abs(scrollY - oldScrollY) >= 5) {
                    ads.AdLog.onScrolled(messageTopView.scrollTarget, scrollY > oldScrollY);
                    return;
                }
                return;
        }
    }
}
