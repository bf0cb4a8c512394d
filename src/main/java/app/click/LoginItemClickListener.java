package app.click;

import android.content.Intent;

import analytics.Analytics;
import multiadapter.MultiTypeAdapter;

/**
 * A tap on a login row: a Gmail row starts Google sign-in, the Outlook row the OAuth web sign-in
 * (AuthRequestCoroutine, then TokenResponseHandler opens OAuthWebActivity, whose result comes
 * back as request 10000), the other-mail row the manual set-up (AccountInformationActivity).
 */
public final class LoginItemClickListener implements MultiTypeAdapter.OnItemClickListener {
    /**
     * Microsoft's sign-in for mail (its v2 endpoints, IMAP and SMTP scopes). The app's own client id
     * and redirect are not in its files: the client id is provider.ProviderConfig's.
     */
    public static final app.oauth.OAuthConfiguration OUTLOOK_CONFIG = new app.oauth.OAuthConfiguration(
            new provider.ProviderConfig().clientId(),
            "https://login.microsoftonline.com/common/oauth2/v2.0/authorize",
            "https://login.microsoftonline.com/common/oauth2/v2.0/token",
            "allmail.ai.email.app://oauth2redirect",
            java.util.Arrays.asList("https://outlook.office.com/IMAP.AccessAsUser.All",
                    "https://outlook.office.com/SMTP.Send", "offline_access", "openid", "email"));

    public final LoginFragment fragment;
    public final java.util.List accounts;

    public LoginItemClickListener(LoginFragment fragment, java.util.List accounts) {
        this.fragment = fragment;
        this.accounts = accounts;
    }

    /**
     * Rows that are not a LoginRow are ignored.
     */
    @Override
    public void onItemClick(int position, Object item) {
        // Taps are dropped while a login runs, so a second sign-in cannot start over the first.
        if (!(item instanceof LoginRow) || fragment.loginInProgress) {
            return;
        }
        LoginRow row = (LoginRow) item;
        // Only GMAIL and OTHER are tested by name. Every other kind, OUTLOOK included, takes the
        // web sign-in branch below.
        if (row.kind == ProviderKind.GMAIL) {
            // providerNames index 0 stands for Gmail and index 1 for Outlook.
            fragment.defaultProvider = Analytics.providerNames[0];
            Analytics.logEvent(null, "log_click_google");
            fragment.startGoogleSignIn();
        } else if (row.kind == ProviderKind.OTHER) {
            Analytics.logEvent(null, "other_mail_cilck");
            // A re-login carries the kept account on: its address filled in, its uuid to the last screen.
            app.config.Account2 kept = fragment.reloginAccount();
            // Without a kept account both extras are null, so the set-up opens with nothing filled
            // in.
            fragment.startActivity(new Intent(fragment.requireContext(),
                    allmail.ai.email.app.activity.setup.AccountInformationActivity.class)
                    .putExtra(allmail.ai.email.app.activity.setup.AccountInformationActivity.EXTRA_EMAIL, kept == null ? null : kept.email)
                    .putExtra("relogin_account", kept == null ? null : kept.uuid));
        } else {
            // The same entry names the default provider and goes to the auth request, so the two
            // always match.
            fragment.defaultProvider = Analytics.providerNames[1];
            Analytics.logEvent(null, "log_click_outlook");
            // The auth request runs in the view model's scope: it sets up the AppAuth request
            // and opens the web sign-in (TokenResponseHandler) with the provider's configuration.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(fragment.getViewModel()),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new app.account.setup.AuthRequestCoroutine(fragment.getViewModel(), Analytics.providerNames[1],
                            new TokenResponseHandler(fragment, 1), null));
        }
    }
}
