/*
 * Drives the consent dialog flow for the MAX mediation path. load stores the listener and calls
 * setTargeting for the first ready mediation. setTargeting, if it still holds a listener, asks the
 * configured consent tool to show a dialog when consent applies, then clears the listener and
 * reports the result. show2 opens at most one dialog at a time, guarded by the shared
 * ConsentSettings flag listenerRegistered, which destroy resets. One eventParams bundle is reused
 * for every event, so keys set earlier stay in later events.
 */
package app.compose.bridge;

import allmail.ai.email.app.MainActivity;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;
import logging.AdLog;
import app.config.ConsentStatusListener;
import app.config.StringHelpers;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bumptech.glide.BB8Bb8bBbB88_2;

public final class ConsentManager implements AdController {
    public ConsentStatusListener listener;
    public final Bundle eventParams = StringHelpers.bundleOf("platform", "max");

    @Override
    public final void load(Activity activity, ConsentStatusListener listener) {
        BB8Bb8bBbB88_2.B8(activity, "consent_init", this.eventParams);
        this.listener = listener;
        int flag = AdSdkManager.flag;
        // MAX is checked first, so when both are ready only one setTargeting call happens, for
        // MAX; if neither is ready, the listener stays stored.
        if (AdSdkManager.isMediationReady(MediationType.MAX)) {
            setTargeting(MediationType.MAX);
        } else if (AdSdkManager.isMediationReady(MediationType.ADMOB)) {
            setTargeting(MediationType.ADMOB);
        }
    }

    @Override
    public final boolean show2(Activity activity, boolean forceShow, ConsentStatusListener statusListener) {
        boolean isReady = isReady();
        AdLog.print("OxAdSdk isShowDialog = " + ConsentSettings.getInstance().listenerRegistered);
        // Returns false without logging an event when consent does not apply or a dialog listener
        // is already registered.
        if (!isReady || ConsentSettings.getInstance().listenerRegistered) {
            return false;
        }
        AdLog.print("OxAdSdk isShowDialog == ");
        boolean willShow = false;
        ConsentSettings.getInstance().consentPending = forceShow;
        if (forceShow) {
            ConsentSettings consentSettings = ConsentSettings.getInstance();
            consentSettings.consentForm = new ConsentDialogClick(statusListener, this, activity, 0);
            ConsentDialog dialog = new ConsentDialog(activity);
            dialog.show();
            consentSettings.listenerRegistered = true;
            CommonPrefs.prefs.registerOnSharedPreferenceChangeListener(consentSettings);
            willShow = true;
        } else {
            // Without forceShow, a dialog opens only for users who have not answered; for example,
            // gdpr_status 1 gives willShow false, and the method returns false after logging.
            SharedPreferences preferences = CommonPrefs.prefs;
            // -1 means the user has not answered the GDPR question yet
            if (preferences.getInt("gdpr_status", -1) == -1) {
                ConsentSettings consentSettings = ConsentSettings.getInstance();
                consentSettings.consentForm = new ConsentDialogClick(statusListener, this, activity, 1);
                ConsentPrivacyDialog dialog = new ConsentPrivacyDialog(activity);
                dialog.show();
                consentSettings.listenerRegistered = true;
                // ConsentSettings is registered for preference changes; listenerRegistered stays
                // true until destroy, which blocks further dialogs.
                preferences.registerOnSharedPreferenceChangeListener(consentSettings);
                willShow = true;
            }
        }
        this.eventParams.putBoolean("force_to_show", forceShow);
        this.eventParams.putBoolean("will_show", willShow);
        BB8Bb8bBbB88_2.B8(activity, "consent_show_dialog", this.eventParams);
        return willShow;
    }

    @Override
    public final void destroy() {
        // Only clears the flag, which lets the next show2 pass its guard.
        ConsentSettings.getInstance().listenerRegistered = false;
    }

    @Override
    public final void setTargeting(MediationType mediationType) {
        // The listener is cleared below, so only the first call after load does any work.
        if (this.listener != null) {
            boolean isReady = isReady();
            ConsentStatusListener currentListener = this.listener;
            if (currentListener != null) {
                int flag = MainActivity.flag;
                if (isReady) {
                    MainActivity activity;
                    ConsentStatusListener consentStatusListener = new ConsentStatusListener(currentListener.lifecycleOwner,
                            activity = currentListener.activity);
                    AdController controller = config.ConsentConfig.consentTool;
                    if (controller != null) {
                        controller.show2(activity, false, consentStatusListener);
                    }
                }
            }
            this.listener = null;
            Context context = AdSdkConfig.context;
            Context context2 = AdSdkConfig.getContext();
            this.eventParams.putBoolean("subject_to_gdpr", isReady);
            BB8Bb8bBbB88_2.B8(context2, "consent_init_finish", this.eventParams);
        }
    }

    @Override
    public final boolean isReady() {
        // True only when the current mediation is MAX and AppLovin reports a consent dialog state
        // of APPLIES. A null configuration counts as not applying, and an uninitialized SDK is
        // only logged, not treated as a failure.
        boolean z = true;
        if (AdSdkManager.getCurrentMediation() != MediationType.MAX) {
            z = false;
        } else {
            Context context = AdSdkConfig.context;
            if (!AppLovinSdk.getInstance(AdSdkConfig.getContext()).isInitialized()) {
                AdLog.warnNotInitialized("MaxConsentManager");
            }
            AppLovinSdkConfiguration configuration = AppLovinSdk.getInstance(AdSdkConfig.getContext()).getConfiguration();
            if ((configuration != null ? configuration.getConsentDialogState() : null) != AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                z = false;
            }
        }
        return z;
    }
}
