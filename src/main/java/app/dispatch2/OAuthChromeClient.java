/*
 * Ends the OAuth flow with an error when the WebView page asks to close its window, reporting it
 * through the shared ActionHandler.
 */
package app.dispatch2;

import compat.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class OAuthChromeClient extends WebChromeClient {
    public final ActionHandler callback;

    public OAuthChromeClient(ActionHandler actionHandler) {
        this.callback = actionHandler;
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "window");
        ActionHandler actionHandler = this.callback;
        Intrinsics.checkNotNullParameter(actionHandler, "<this>");
        // A window close counts as a response error with no cause, not as a general auth failure.
        actionHandler.finishWithError(new OAuthResponseException("User closed the window", null));
    }
}
