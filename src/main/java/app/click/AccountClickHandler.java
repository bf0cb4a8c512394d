/*
 * Handles a tap on an account row in the login list. It looks up the tapped account's email in the
 * mailbox session from Koin, and acts only when no logged-in account matches. It then picks a
 * sign-in flow by the ordinal of the account's type: ordinal 0 starts Google sign-in, either the
 * fragment's general flow or a Google Sign-In intent for that email with request code 2. Ordinal 1
 * launches an auth-request coroutine in the login view model's scope, and ordinal 2 opens
 * AccountInformationActivity. Each branch logs analytics events, and every path that doesn't throw
 * returns false.
 */
package app.click;

import app.account.setup.AuthRequestCoroutine;
import auth.LoginViewModel;

import app.accountlist.AccountItem;

import app.common.Analytics;

import app.config.Account2;
import app.config.MailboxSession;

import kotlinx.coroutines.BuildersKt;

import model.ChatComposables;

import app.oauth.OAuthClient;
import app.oauth.OAuthProvider;

import app.resid.AccountPair;
import app.resid.StringResourceIds;

import allmail.ai.email.app.activity.setup.AccountInformationActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.safedk.android.utils.Logger;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Four-argument callback that holds the login fragment, which starts every flow, and the list of
 * accounts that shapes the Google path.
 */
public final class AccountClickHandler implements Function4 {
    public final LoginFragment fragment;
    /**
     * Only its emptiness is read: an empty list sends every Google tap to the general sign-in
     * flow.
     */
    public final List accounts;

    public AccountClickHandler(LoginFragment loginFragment, List list) {
        this.fragment = loginFragment;
        this.accounts = list;
    }

    @Override
    public final Object invoke(Object viewObject, Object headerObject, Object itemObject, Object positionObject) {
        View view = (View) viewObject;
        ChatComposables listHeader = (ChatComposables) headerObject;
        AccountItem accountItem = (AccountItem) itemObject;
        ((Integer) positionObject).getClass();
        Intrinsics.checkNotNullParameter(listHeader, "<unused var>");
        Intrinsics.checkNotNullParameter(accountItem, "item");
        EmailAccount config = accountItem.config;
        // A found account that reports logged in turns the tap into a no-op that just returns
        // false.
        Account2 account = ((MailboxSession) org.koin.java.KoinJavaComponent.get(MailboxSession.class)).findAccount(config.email);
        if (account == null || !account.isLoggedIn()) {
            LoginFragment loginFragment = this.fragment;
            String[] types = analytics.Analytics.providerNames;
            // Branches on the enum ordinal rather than the constant, so reordering the type enum
            // changes which flow runs; any ordinal above 2 throws NoWhenBranchMatchedException.
            switch (config.type.ordinal()) {
                case 0:
                    LoginEntry entry = loginFragment.entry;
                    // entry is a late-initialised property; reading it before it is set throws
                    // instead of logging with a null event.
                    if (entry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("entry");
                        throw null;
                    }
                    Analytics.logEventWithApplication(null, entry.gmailEvent);
                    loginFragment.defaultProvider = types[0];
                    List accounts = this.accounts;
                    // With no accounts, or when the tapped row is the "other Gmail accounts" entry
                    // (found by comparing its email text with that string resource), the general
                    // sign-in starts; otherwise sign-in is pinned to the tapped email.
                    if (accounts.isEmpty()) {
                        loginFragment.startGoogleSignIn();
                    } else {
                        if (Intrinsics.areEqual(config.email, loginFragment.getString(StringResourceIds.other_gmail_accounts))) {
                            Analytics.logEventWithApplication(null, "click_other_gmail");
                            loginFragment.startGoogleSignIn();
                        } else {
                            Analytics.logEventWithApplication(null, "click_gmailaccount_read");
                            FragmentActivity activity = loginFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            OAuthClient oAuthClient = loginFragment.authProvider;
                            oAuthClient.getClass();
                            Intrinsics.checkNotNullParameter(config.email, "gmail");
                            // Only GOOGLE is handled; any other provider on the fragment's auth
                            // client throws NoWhenBranchMatchedException.
                            switch (oAuthClient.provider) {
                                case GOOGLE:
                                    GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).setAccountName(config.email);
                                    OAuthProvider.GOOGLE.getClass();
                                    // Asks for a server auth code with the force-refresh flag set,
                                    // plus the full mail scope and the email scope.
                                    GoogleSignInOptions options = builder.requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID", true).requestScopes(new Scope("https://mail.google.com/"), new Scope("email")).build();
                                    Intrinsics.checkNotNullExpressionValue(options, "build(...)");
                                    GoogleSignInClient client = GoogleSignIn.getClient(activity, options);
                                    Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
                                    Intent signInIntent = client.getSignInIntent();
                                    Intrinsics.checkNotNullExpressionValue(signInIntent, "getSignInIntent(...)");
                                    // The sign-in result comes back to the fragment under request
                                    // code 2.
                                    startActivityForResultSafely(loginFragment, signInIntent, 2);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    // Logged on both Google paths, after whichever flow was started.
                    Analytics.logEventWithApplication(null, "all_gmail_click");
                    break;
                case 1:
                    loginFragment.defaultProvider = types[1];
                    LoginEntry outlookEntry = loginFragment.entry;
                    if (outlookEntry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("entry");
                        throw null;
                    }
                    Analytics.logEventWithApplication(null, outlookEntry.outlookEvent);
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    String str = types[1];
                    Intrinsics.checkNotNullExpressionValue(str, "get(...)");
                    loginFragment.defaultProvider = str;
                    // When a record is found, the provider key types[1] is passed to the
                    // coroutine; otherwise it gets an empty key.
                    AccountPair record = loginFragment.findAccountByEmail("a@outlook.com");
                    String str2 = "";
                    if (record != null) {
                        // The record names no key of its own: the Outlook provider's auth request is LoginViewModel.authRequest's "outlook".
                        str2 = types[1];
                        Intrinsics.checkNotNull(str2);
                    }
                    TokenResponseHandler handler = new TokenResponseHandler(loginFragment, 1);
                    viewModel.getClass();
                    // Runs in the view model's scope, so it is cancelled when the view model is
                    // cleared; it starts at once with no extra context.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthRequestCoroutine(viewModel, str2, handler, null));
                    Analytics.logEventWithApplication(null, "all_outlook_click");
                    Analytics.logEventWithApplication(null, "show_outlook_logpage");
                    break;
                case 2:
                    Analytics.logEventWithApplication(null, "other_mail_cilck");
                    Context context = loginFragment.getContext();
                    // getContext is null once the fragment is detached; then the tap only logs the
                    // event.
                    if (context != null) {
                        int stability = AccountInformationActivity.stability;
                        startActivitySafely(context, new Intent(context, (Class<?>) AccountInformationActivity.class));
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Also returned when the account is already logged in.
        return Boolean.FALSE;
    }

    /**
     * Logs the call, then starts the activity for a result from the fragment; a null intent is
     * ignored without error.
     */
    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/BBbbbB8B;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same pattern for a plain activity start from a context: log, skip a null intent, otherwise
     * start.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
