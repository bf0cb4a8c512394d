/*
 * Acts on a login fragment when run. Kind 0 sets its loading text to the log-in type, and any
 * other kind clears its loginInProgress flag.
 */
package app.click;

public final class PendingActionRunner implements Runnable {
    public final int kind;
    public final LoginFragment fragment;

    public PendingActionRunner(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                LoadingText textType = LoadingText.TEXT_TYPE_LOG_IN;
                loginFragment.setLoadingText(textType);
                return;
            default:
                // Clears the flag only; the loading text set by kind 0 is left unchanged.
                this.fragment.loginInProgress = false;
                return;
        }
    }
}
