/*
 * Watches the OAuth WebView, hides the loading overlay once a page has loaded and catches the
 * navigation to the redirect URI. A code on that redirect goes to the Clock for exchange, while
 * error parameters end the flow through the ActionHandler. Each callback has an old string-based
 * form and a newer request-based form, and the API-level checks make sure only one form of each
 * acts on a given device. This stops the same redirect or error from being reported twice.
 */
package app.dispatch2;

import kotlin.text.StringsKt;

import databinding.OAuthWebBinding;

import allmail.ai.email.app.activity.OAuthWebActivity;

import compat.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public final class OAuthWebViewClient extends WebViewClient {
    /**
     * Supplies redirectUri, exchangeCode and handleError. The field name says handler, but its
     * type is Clock.
     */
    public final Clock handler;
    public final ActionHandler callback;

    public OAuthWebViewClient(Clock clock, ActionHandler actionHandler) {
        this.handler = clock;
        this.callback = actionHandler;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // The callback's target must be an OAuthWebActivity, or this cast throws. If that
        // activity's binding is not set yet, the method throws.
        OAuthWebBinding binding = ((OAuthWebActivity) this.callback.target).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout llLoading = (RelativeLayout) binding.llLoading;
        Intrinsics.checkNotNullExpressionValue(llLoading, "llLoading");
        // The value 8 is View.GONE, so the overlay is hidden after every finished page, including
        // the error pages.
        llLoading.setVisibility(8);
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        // On API 23 and above the request-based overload reports errors, so this legacy path
        // returns early to avoid a second report.
        if (Build.VERSION.SDK_INT >= 23) {
            return;
        }
        Clock.handleError(this.handler, i, str, this.callback);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // Below API 26 this overload defers to super, and the string overload handles the redirect
        // instead.
        if (Build.VERSION.SDK_INT < 26) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        Clock clock = this.handler;
        // Only the redirect back to the app carries the authorization code or the error.
        if (!StringsKt.startsWith(uri, (String) clock.redirectUri, false)) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // A code wins over any error parameters on the same redirect.
        String queryParameter = webResourceRequest.getUrl().getQueryParameter("code");
        ActionHandler actionHandler = this.callback;
        if (queryParameter != null) {
            // Returning true keeps the WebView from loading the redirect URI itself.
            clock.exchangeCode(queryParameter, actionHandler);
            return true;
        }
        String queryParameter2 = webResourceRequest.getUrl().getQueryParameter("error");
        String queryParameter3 = webResourceRequest.getUrl().getQueryParameter("error_description");
        // One of the two is enough, and a missing part prints as "null". For example,
        // error=access_denied with no description gives "access_denied: null".
        if (queryParameter2 != null || queryParameter3 != null) {
            Intrinsics.checkNotNullParameter(actionHandler, "<this>");
            StringBuilder sb = new StringBuilder();
            sb.append(queryParameter2);
            sb.append(": ");
            sb.append(queryParameter3);
            actionHandler.finishWithError(new OAuthResponseException(sb.toString(), null));
            return true;
        }
        // A redirect that carries neither a code nor an error loads as normal.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int errorCode;
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Errors for subresources are ignored. A null request is treated as a main-frame error.
        if (Build.VERSION.SDK_INT < 23 || (webResourceRequest != null && !webResourceRequest.isForMainFrame())) {
            return;
        }
        if (webResourceError != null) {
            errorCode = webResourceError.getErrorCode();
        } else {
            // With no error object, handleError still receives the code -12 and a null
            // description.
            errorCode = -12;
        }
        Clock.handleError(this.handler, errorCode, webResourceError != null ? webResourceError.getDescription() : null, this.callback);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // On API 26 and above the request-based overload does this work, so this one only defers
        // to super.
        if (Build.VERSION.SDK_INT >= 26) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
        Uri parse = Uri.parse(str);
        Clock clock = this.handler;
        // The prefix match against redirectUri is case-sensitive.
        if (StringsKt.startsWith(str, (String) clock.redirectUri, false)) {
            String queryParameter = parse.getQueryParameter("code");
            ActionHandler actionHandler = this.callback;
            if (queryParameter != null) {
                clock.exchangeCode(queryParameter, actionHandler);
                return true;
            }
            String queryParameter2 = parse.getQueryParameter("error");
            String queryParameter3 = parse.getQueryParameter("error_description");
            if (queryParameter2 != null || queryParameter3 != null) {
                Intrinsics.checkNotNullParameter(actionHandler, "<this>");
                StringBuilder sb = new StringBuilder();
                sb.append(queryParameter2);
                sb.append(": ");
                sb.append(queryParameter3);
                actionHandler.finishWithError(new OAuthResponseException(sb.toString(), null));
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
