package pager;

import allmail.ai.email.app.activity.ViewMessageActivity;
import androidx.viewpager2.widget.ViewPager2;

/** Kind 2: the message pager's page changes update the activity's selected message. */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageSelectedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Only kind 2 acts; with it, target must be a ViewMessageActivity or the cast throws.
        if (kind == 2) {
            ViewMessageActivity.updateSelectedPosition((ViewMessageActivity) target, position);
        }
    }
}
