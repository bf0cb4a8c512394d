package settingsactions;

import allmail.ai.email.app.ui.settings.OthersActivity;

import consent.ConsentManager;

import config.ConsentConfig;

import app.compose.bridge.AdController;

import android.view.View;

/**
 * The GDPR row of the About screen: opens the consent tool in use (published in ConsentConfig at
 * start) again, forced, so the choice can be changed. Nothing happens without one.
 */
public final class GdprClickListener implements View.OnClickListener {
    public final ConsentManager consentManager;
    public final OthersActivity activity;

    public GdprClickListener(ConsentManager consentManager, OthersActivity activity) {
        this.consentManager = consentManager;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdController tool = ConsentConfig.consentTool;
        if (tool != null) {
            tool.show(activity, true, null);
        }
    }
}
