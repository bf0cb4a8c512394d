package alternate;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.config.MediationType;
import app.compose.bridge.AdController;
import app.compose.bridge.ConsentFormLoadLambda;
import app.compose.bridge.ConsentInitializer;
import app.config.ConsentStatusListener;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import consent.AdConsentState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The alternate consent tool: Google's consent form (the User Messaging Platform; the SDK is not
 * served, its stand-in under stubs/com/google/android/gms/internal/consent_sdk answers as where no
 * form is required). Its argument is the form's timeout in seconds. load asks the SDK for the
 * consent information and, once it has it, is the About screen's consent status
 * (ConsentConfig.consentStatus: privacy options required as the SDK says); show2 runs the first
 * commit's consent steps on the activity's scope:
 * ConsentInitializer (closes at once when ads can already be requested, else loads and shows the
 * form) or, forced, ConsentFormLoadLambda (the SDK's load-and-show-if-required). Either way
 * ConsentDialogListener hands the close to the listener (onComplete) and logs
 * consent_dialog_dismissed with the status.
 */
public final class AlternateConsentTool extends AdConsentState implements AdController, consent.ConsentStatus {
    public final int timeoutSeconds;
    /**
     * Set by load and used by show2 only when show2 is given no listener of its own; either may be
     * null.
     */
    public ConsentStatusListener listener;

    public AlternateConsentTool(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void load(Activity activity, ConsentStatusListener listener) {
        this.listener = listener;
        zzl information = zzc.zza(activity).zzb();
        // consentInformation and the About screen's status are set only on success. A failed
        // update leaves both as they were and writes one log line. Before any update succeeds,
        // isReady and isPrivacyOptionsRequired return false.
        information.requestConsentInfoUpdate(activity, null, () -> {
                    consentInformation = information;
                    config.ConsentConfig.consentStatus = this;
                },
                error -> logging.AdLog.info("GoogleConsentManager", "Consent info update failed: " + error.getMessage()));
    }

    @Override
    public boolean show2(Activity activity, boolean forceShow, ConsentStatusListener statusListener) {
        // An explicit listener wins over the one load stored.
        ConsentStatusListener current = statusListener != null ? statusListener : this.listener;
        // Only one consent flow runs at a time: while formShowing is set, show2 starts nothing and
        // returns false. It is set here before the launch, and this class never clears it.
        if (formShowing) {
            return false;
        }
        formShowing = true;
        // A lifecycle owner's scope cancels the steps when the activity is destroyed. Any other
        // activity falls back to GlobalScope, which outlives it.
        CoroutineScope scope = activity instanceof LifecycleOwner
                ? LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity) : GlobalScope.INSTANCE;
        kotlin.jvm.functions.Function2 step = forceShow
                ? new ConsentFormLoadLambda(this, current, activity, null)
                : new ConsentInitializer(this, current, activity, null);
        // The steps run on the main dispatcher. Returning true means the steps were launched, not
        // that the form was shown.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, step);
        return true;
    }

    @Override
    public boolean isReady() {
        // This stays null until load's update succeeds, so it reads false before then.
        zzl information = (zzl) consentInformation;
        return information != null && information.isConsentFormAvailable();
    }

    @Override
    public boolean isPrivacyOptionsRequired() {
        zzl information = (zzl) consentInformation;
        return information != null
                && information.getPrivacyOptionsRequirementStatus() == zzl.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setTargeting(MediationType mediationType) {
    }
}
