package app.click;

import admanager.NativeAdManager;

/** When the native ad is loaded, the login screen shows it in its ad area. */
public final class LoginAdListener implements NativeAdManager.Listener {
    public final LoginFragment fragment;
    public final int kind;

    public LoginAdListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * kind is not read; every loaded ad is handed to the fragment.
     */
    @Override
    public void onAdLoaded() {
        fragment.onAdLoaded();
    }
}
