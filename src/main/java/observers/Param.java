package observers;

import allmail.ai.email.app.ui.onboarding.WelcomeFragment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import cache.Cache;

/**
 * Acts on the welcome screen's chosen step (kind 9): 0 goes on to the mail screen, where an
 * account is added; 1 opens the system file picker for a settings file, which is then imported.
 * The step is then cleared.
 */
public final class Param implements Observer<Object> {
    /** Named rather than referenced, so this class builds without MainActivity. */
    public static final String MAIN_ACTIVITY = "allmail.ai.email.app.MainActivity";
    public final Object owner;
    public final int kind;

    public Param(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (this.kind != 9 || !(value instanceof Integer)) {
            return;
        }
        WelcomeFragment fragment = (WelcomeFragment) this.owner;
        FragmentActivity activity = fragment.getActivity();
        ((Cache) fragment.viewModelLazy.getValue()).consumed();
        if (activity == null) {
            return;
        }
        if ((Integer) value == 0) {
            activity.startActivity(new Intent().setClassName(activity, MAIN_ACTIVITY));
            activity.finish();
        } else {
            try {
                fragment.pickSettingsFile.launch(new String[]{"*/*"});
            } catch (RuntimeException e) {
                analytics.Analytics.logEvent(null, "import_settings_unavailable");
            }
        }
    }
}
