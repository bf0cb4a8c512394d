package welcome;

import allmail.ai.email.app.ui.onboarding.WelcomeFragment;

import android.view.View;

import cache.Cache;

/** The welcome screen's two buttons: which 0 is Next (add an account), 1 Import settings. */
public final class ClickHandler implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final int which;

    public ClickHandler(WelcomeFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    /**
     * Hands which to the fragment's view model, which acts on the choice.
     */
    @Override
    public void onClick(View view) {
        ((Cache) this.fragment.viewModelLazy.getValue()).choose(this.which);
    }
}
