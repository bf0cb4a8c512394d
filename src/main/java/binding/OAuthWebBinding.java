package binding;

import android.view.View;

/** databinding.OAuthWebBinding under the name OAuthWebActivity uses. */
public final class OAuthWebBinding extends databinding.OAuthWebBinding {
    /**
     * Passes all three views straight to the parent binding.
     */
    public OAuthWebBinding(View root, View llLoading, View webView) {
        super(root, llLoading, webView);
    }
}
