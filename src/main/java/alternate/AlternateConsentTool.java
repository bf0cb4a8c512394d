package alternate;

import android.app.Activity;

import app.ads.config.MediationType;
import app.compose.bridge.AdController;
import app.config.ConsentStatusListener;

/**
 * The alternate consent tool: Google's consent form (the UMP SDK, not served; its first-commit
 * classes ConsentInitializer, ConsentFormLoadLambda and ConsentDialogListener stay out). Its
 * argument is the form's timeout in seconds. With no form to load, it is never ready: asking
 * shows nothing and hands the stored answer on at once.
 */
public final class AlternateConsentTool implements AdController {
    public final int timeoutSeconds;
    public ConsentStatusListener listener;

    public AlternateConsentTool(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void load(Activity activity, ConsentStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean show2(Activity activity, boolean forceShow, ConsentStatusListener statusListener) {
        ConsentStatusListener current = statusListener != null ? statusListener : this.listener;
        if (current != null) {
            current.onDismiss();
        }
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setTargeting(MediationType mediationType) {
    }
}
