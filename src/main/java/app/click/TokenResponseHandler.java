/*
 * Handles the two results of a LoginFragment's login flow, selected by mode. Mode 0 receives the
 * token response as a JSON string, pulls out its ID token and signs in according to the fragment's
 * default provider. Any other mode receives an OAuthConfiguration and opens OAuthWebActivity for a
 * result. For the first provider name the ID token becomes a Firebase credential, and for the
 * second its JWT payload is decoded locally and passed to completeLogin. Each branch returns Unit
 * once it finishes.
 */
package app.click;

import allmail.ai.email.app.activity.OAuthWebActivity;
import allmail.ai.email.app.ui.onboarding.GmailTokenBean;
import allmail.ai.email.app.ui.onboarding.OutLookTokenBean;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import app.common.Analytics;

import app.oauth.OAuthConfiguration;

import kotlin.collections.CollectionsKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.safedk.android.utils.Logger;

import credentials.GoogleTokenCredential;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TokenResponseHandler implements Function1 {

    public final int mode;

    public final LoginFragment fragment;

    public TokenResponseHandler(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        final Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                String token = (String) value;
                LoginFragment fragment = this.fragment;
                fragment.showLoadingImpl(false);
                GmailTokenBean gmailBean = (GmailTokenBean) new Gson().fromJson(
                    token, GmailTokenBean.class);
                String bearerToken;
                GmailTokenBean.LastTokenResponse infoBean = gmailBean.getMLastTokenResponse();
                if (infoBean != null) {
                    bearerToken = infoBean.getIdToken();
                } else {
                    bearerToken = null;
                }
                // A missing last token response and a missing ID token both become the empty
                // string, so one length check covers both cases.
                if (bearerToken == null) {
                    bearerToken = "";
                }
                // With no ID token, loading is hidden and the flow ends without signing in or
                // showing an error.
                if(bearerToken.length() == 0) {
                    fragment.hideLoading();
                    break;
                }
                FirebaseAuth firebaseAuth ;
                // The first provider name builds a credential from the ID token with a null second
                // argument. The whole JSON string is handed to SignInCompleteListener along with
                // the fragment.
                if (Objects.equals(analytics.Analytics.providerNames[0], fragment.defaultProvider)) {
                    GoogleTokenCredential credential = new GoogleTokenCredential(
                        bearerToken, null);
                    firebaseAuth = fragment.firebaseAuth;
                    firebaseAuth
                        .signInWithCredential(credential)
                        .addOnCompleteListener(new SignInCompleteListener(0, fragment, token));
                    break;
                }
                // A default provider matching neither name ends here without further action.
                if (!Objects.equals(
                    analytics.Analytics.providerNames[1], fragment.defaultProvider)) {
                    break;
                }

                try {
                    //JWT 三段中取中间一段，解码后读取 email 和 name
                    Pattern pattern = Pattern.compile("\\.");
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(bearerToken);
                    List<String> jwt;
                    // Splits on every dot and keeps empty pieces, unlike String.split, which drops
                    // trailing empties. For example, "a.b.c" gives [a, b, c] and "a.b." gives [a,
                    // b, ""]. A token with no dot becomes a single-element list.
                    if (!matcher.find()) {
                        jwt = CollectionsKt.listOf(bearerToken.toString());
                    } else {
                        ArrayList<String> parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(bearerToken.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(bearerToken.subSequence(start, bearerToken.length()).toString());
                        jwt = parts;
                    }
                    // Decodes with URL_SAFE flags. With only one part, index 1 throws
                    // ArrayIndexOutOfBoundsException, which the catch below handles.
                    byte[] claimDecoded = Base64.decode(
                        jwt.toArray(new String[0])[1], Base64.URL_SAFE);
                    OutLookTokenBean outLookTokenBean = (OutLookTokenBean) new Gson().fromJson(
                        new String(claimDecoded, Charsets.UTF_8),
                        OutLookTokenBean.class);
                    String email = outLookTokenBean.getEmail();
                    String name = outLookTokenBean.getName();
                    // A null email becomes empty, the name passes through unchanged, the third
                    // argument is empty and the raw JSON response goes last.
                    fragment.completeLogin(
                        email == null ? "" : email, name, "",
                            token);
                } catch(Exception e) {
                    // Any failure in splitting, decoding or JSON parsing logs an event and records
                    // the exception, then shows the login error.
                    Analytics.logEventWithApplication(null, "outlook_fail");
                    Analytics.recordException("auth_outlook_exception", e);
                    fragment.showLoginError();
                }
                break;
            }
            default: {
                // Other modes attach the configuration as the KEY_CONFIG extra and start
                // OAuthWebActivity from the fragment with request code 10000.
                OAuthConfiguration oauthConfig = (OAuthConfiguration) value;
                LoginFragment fragment = this.fragment;
                int initialResult = OAuthWebActivity.INITIAL_RESULT;
                Context context = fragment.requireContext();
                Intent intent = new Intent(context,
                    OAuthWebActivity.class).putExtra("KEY_CONFIG", oauthConfig);

                safedkStartActivityForResult(fragment, intent, 10000);
                break;
            }
        }
        return result;
    }

    /**
     * Always logs a fixed message first, then starts the activity through the fragment; a null
     * intent is dropped after logging.
     */
    public static void safedkStartActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/BBbbbB8B;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
