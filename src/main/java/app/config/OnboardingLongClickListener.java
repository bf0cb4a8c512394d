/*
 * Long-click listener that always reports the event as consumed, so no regular click follows it.
 */
package app.config;

import allmail.ai.email.app.OnboardingActivity;

import android.view.View;

public final class OnboardingLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        int flags = OnboardingActivity.DEFAULT_FLAGS;
        return true;
    }
}
