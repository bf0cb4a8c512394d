package settingsactions;

import allmail.ai.email.app.ui.settings.OthersActivity;

import config.ConsentConfig;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The two legal links of the About screen: kind 0 is the user agreement, kind 1 the privacy
 * policy; each opens in the browser.
 */
public final class LegalLinkClickListener implements View.OnClickListener {
    /**
     * Fixed addresses; the policy one is used only when ConsentConfig has none.
     */
    public static final String USER_AGREEMENT_URL = "https://docs.example/app/user-agreement/";
    public static final String PRIVACY_POLICY_URL = "https://docs.example/app/privacy-policy/";

    public final OthersActivity activity;
    public final int kind;

    public LegalLinkClickListener(OthersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url;
        // Any kind other than 0 opens the privacy policy.
        if (kind == 0) {
            url = USER_AGREEMENT_URL;
        } else {
            // The consent setup publishes the policy address; before that the default one is used.
            url = ConsentConfig.privacyPolicyUrl != null ? ConsentConfig.privacyPolicyUrl : PRIVACY_POLICY_URL;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With no browser or other handler, the tap is ignored rather than throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            OthersActivity.logAndStartActivity(activity, intent);
        }
    }
}
