package databinding;

import android.view.View;

/** The views of OAuthWebActivity's layout: the root, the loading overlay and the web view. */
public class OAuthWebBinding {
    public final View root;
    public final View llLoading;
    public final View webView;

    /**
     * The views are stored as given, with no lookup or null check here.
     */
    public OAuthWebBinding(View root, View llLoading, View webView) {
        this.root = root;
        this.llLoading = llLoading;
        this.webView = webView;
    }
}
