/*
 * Runs an OAuth authorization-code login inside a WebView. onCreate inflates the layout and binds
 * the loading panel and WebView. It then reads an OAuthConfiguration from the "KEY_CONFIG" intent
 * extra and builds an OAuthRequest from it plus the lazily created constants. Finally it loads the
 * authorization endpoint with client, redirect, scope, response-type and prompt parameters. The
 * WebView client and chrome client share one ActionHandler built on this activity. Back presses
 * walk the WebView history before leaving the activity.
 */
package allmail.ai.email.app.activity;

import initializers.AuthConfigInitializer;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import app.dispatch2.OAuthChromeClient;
import app.dispatch2.OAuthConstants;
import oauthweb.OAuthRequest;
import app.dispatch2.OAuthWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import binding.OAuthWebBinding;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import compat.ActionHandler;

import app.oauth.OAuthConfiguration;

import kotlin.collections.CollectionsKt;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import java.net.MalformedURLException;
import java.net.URL;

/**
 * OAuth授权页面，使用 WebView 加载进行授权
 */
public final class OAuthWebActivity extends BaseActivity {

    public static final int INITIAL_RESULT = 0;

    /**
     * The initializer runs on the first getValue() in onCreate; NONE mode does no locking, which
     * holds while only the main thread reads it.
     */
    public final Lazy authConfig = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AuthConfigInitializer(this, 14));
    /**
     * Assigned in onCreate once both views are found; onBackPressed throws an
     * uninitialized-property exception if it is still unset.
     */
    public OAuthWebBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_oauth_web, null, false);
        int i = ViewIds.ll_loading;
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(i);
        // The views are looked up in turn and i tracks the current ID, so when one is absent the
        // exception after this block names that ID.
        if (relativeLayout != null) {
            i = ViewIds.wv_content;
            WebView webView = (WebView) inflate.findViewById(i);
            if (webView != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                binding = new OAuthWebBinding(root, relativeLayout, webView);
                setContentView(root);

                OAuthConfiguration configuration = (OAuthConfiguration) getIntent().getSerializableExtra("KEY_CONFIG");
                // Without the extra, the layout is shown but no URL is ever loaded.
                if (configuration == null) {
                    return;
                }
                OAuthConstants constants = (OAuthConstants) authConfig.getValue();
                // Scopes are joined with single spaces and no limit (-1), so ["openid", "email"]
                // becomes "openid email".
                String joinToString = CollectionsKt.joinToString(
                        (Iterable) configuration.scopes,
                        " ", "", "", -1, "...", null
                );

                String clientId = configuration.clientId;
                String redirectUri = configuration.redirectUri;
                String authorizationEndpoint = configuration.authorizationEndpoint;
                String tokenEndpoint = configuration.tokenEndpoint;

                OAuthRequest request = new OAuthRequest(constants,
                        authorizationEndpoint,
                        tokenEndpoint,
                        clientId,
                        redirectUri, joinToString);
                // Sent below as prompt=select_account, which asks the provider to show its account
                // chooser.
                request.prompt = "select_account";

                OAuthWebBinding oAuthWebBinding = binding;
                if (oAuthWebBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WebView wvContent = (WebView) oAuthWebBinding.webView;
                Intrinsics.checkNotNull(wvContent, "wvContent");
                ActionHandler actionHandler = new ActionHandler(this);
                // clearCache(true) also drops disk-cached files before the first page loads.
                wvContent.clearCache(true);
                wvContent.getSettings().setJavaScriptEnabled(true);
                wvContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                wvContent.setWebViewClient(new OAuthWebViewClient(request, actionHandler));
                wvContent.setWebChromeClient(new OAuthChromeClient(actionHandler));
                Uri.Builder appendQueryParameter = Uri.parse((String) request.endpoint).buildUpon()
                        .appendQueryParameter("client_id", (String) request.clientId)
                        .appendQueryParameter("redirect_uri", (String) request.redirectUri)
                        .appendQueryParameter("scope", (String) request.scope)
                        .appendQueryParameter("response_type", "code");
                String prompt = (String) request.prompt;
                if (prompt != null) {
                    appendQueryParameter.appendQueryParameter("prompt", prompt);
                }
                String uri = appendQueryParameter.build().toString();
                String url;
                try {
                    // The round trip through java.net.URL checks that the string parses as a URL.
                    // A MalformedURLException is rethrown unchecked by sneakyThrow, which never
                    // returns normally.
                    url = new URL(uri).toString();
                } catch (MalformedURLException e) {
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNull(url, "toString(...)");
                wvContent.loadUrl(url);

                OAuthWebBinding oAuthWebBinding2 = binding;
                if (oAuthWebBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout llLoading = (RelativeLayout) oAuthWebBinding2.llLoading;
                Intrinsics.checkNotNull(llLoading, "llLoading");
                // 0 is View.VISIBLE, so the loading panel is shown once the load has begun.
                llLoading.setVisibility(0);
                return;
            }
        }
        String missingId = "Missing required view with ID: ";
        missingId = missingId.concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onBackPressed() {
        OAuthWebBinding oAuthWebBinding = binding;
        if (oAuthWebBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView wvContent = (WebView) oAuthWebBinding.webView;
        // When the WebView has history, such as after moving between pages of the login flow, back
        // returns to the previous page; the activity closes only from the first page.
        if (wvContent.canGoBack()) {
            oAuthWebBinding = binding;
            if (oAuthWebBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            wvContent = (WebView) oAuthWebBinding.webView;
            wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
