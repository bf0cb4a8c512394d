package app.compose.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.OnboardingActivity;
import app.resid.ViewIds;

import com.applovin.sdk.AppLovinPrivacySettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * First run: the main screen's remote-config fetch completes and asks the consent tool it names
 * (MAX's); the short privacy
 * dialog shows, its answer is kept ("gdpr_status", and the main screen's "gdpr_consent") and passed
 * to the ad network (AppLovin's user consent). The detailed dialog ("more") changes it, and the
 * ad SDK's start with the app (AdMob, then MAX, stand-ins) has completed.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    /**
     * Runs the first-run path (launch intent, onboarding tap, second MainActivity) once the ad
     * SDK's init provider exists.
     */
    private static MainActivity startMain() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        // A device creates the manifest's providers (the ad SDK's OxInitProvider among them) as the
        // process starts; Robolectric creates one when it is first reached.
        application.getContentResolver().getType(android.net.Uri.parse("content://allmail.ai.email.app.oxinitprovider"));
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, Shadows.shadowOf(first).getNextStartedActivity()).setup().get();
        View start = onboarding.findViewById(app.config.id.tv_start);
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        start.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        return Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(onboarding).getNextStartedActivity()).setup().get();
    }

    @Test
    public void consentIsAskedOnFirstRunKeptAndPassedToTheAdNetwork() {
        // Remote config names MAX's consent tool; the main screen's fetch completes and asks it.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Collections.singletonMap("adsdk_gdpr_style", "Max"));
        // The defaults are set before the main screen starts, because its fetch reads the style as
        // it starts.
        MainActivity main = startMain();
        ShadowLooper.idleMainLooper();
        assertTrue(config.ConsentConfig.consentTool instanceof ConsentManager);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof ConsentPrivacyDialog);
        assertTrue(privacy.isShowing());
        assertTrue(analytics.Analytics.recentEvents().contains("show_sdk_consent_privacy"));

        privacy.findViewById(ViewIds.oxsdk_consent_privacy_accept).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(privacy.isShowing());
        // -1 is the default for a missing key, so 1 here shows the accepted answer was written; a
        // refusal stores 0.
        assertEquals(1, CommonPrefs.prefs.getInt("gdpr_status", -1));
        assertTrue(AppLovinPrivacySettings.hasUserConsent(main));
        assertTrue(gdpr.ConsentPreferences.store.decodeBool("gdpr_consent", false));

        // Answered: asking again shows nothing; the About screen's forced ask opens the detailed dialog.
        assertFalse(config.ConsentConfig.consentTool.show2(main, false, null));
        assertTrue(config.ConsentConfig.consentTool.show(main, true, null));
        Dialog detailed = ShadowDialog.getLatestDialog();
        assertTrue(detailed instanceof ConsentDialog);
        ((CheckBox) detailed.findViewById(ViewIds.oxsdk_consent_cb)).setChecked(false);
        detailed.findViewById(ViewIds.oxsdk_consent_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, CommonPrefs.prefs.getInt("gdpr_status", -1));
        assertFalse(AppLovinPrivacySettings.hasUserConsent(main));

        // The About screen's GDPR row asks again, forced; the dialog's back button keeps the box's state.
        Activity about = Robolectric.buildActivity(allmail.ai.email.app.ui.settings.OthersActivity.class).setup().get();
        about.findViewById(ViewIds.tv_gdpr).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Each forced ask builds a new dialog rather than reusing the earlier detailed one.
        assertTrue(again instanceof ConsentDialog && again != detailed);
        ((CheckBox) again.findViewById(ViewIds.oxsdk_consent_cb)).setChecked(true);
        // The box is ticked and then left with back, and the status still goes from 0 to 1.
        again.findViewById(ViewIds.oxsdk_consent_back).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(again.isShowing());
        assertEquals(1, CommonPrefs.prefs.getInt("gdpr_status", -1));

        // The ad SDK started with the app: AdMob, then MAX (no ad is served by either stand-in).
        assertTrue(AdSdkManager.isMediationReady(app.ads.config.MediationType.ADMOB));
        assertTrue(AdSdkManager.isMediationReady(app.ads.config.MediationType.MAX));
        assertNotNull(com.applovin.sdk.AppLovinSdk.getInstance(main).mediationProvider);
    }

    @Test
    public void theSdkStartReadsTheStoredKeywordsAndRegistersTheApsAppKey() {
        // The keywords an earlier run stored, and an APS app id for MAX (as the SDK's config gives it).
        RuntimeEnvironment.getApplication().getSharedPreferences("OxSDK_keywords_and_user_properties", 0).edit()
                .putString("keywords_json", "{\"channel\":\"organic\",\"daily_level\":2}").commit();
        // Dropping the instance makes the next getInstance read the stored keywords instead of
        // keeping an earlier test's values.
        AdKeywordsTracker.instance = null;
        // The APS id must be in place before the start reads it.
        app.ads.config.AdSdkConfig.apsIds.put(app.ads.config.MediationType.MAX, new ApsIds("aps-app-1", null, 0, null, null, null));
        startMain();
        ShadowLooper.idleMainLooper();
        // Cleared right after the start so later tests run without an APS id.
        app.ads.config.AdSdkConfig.apsIds.clear();
        assertTrue(AdKeywordsTracker.getInstance().trackingEnabled);
        assertEquals("organic", AdKeywordsTracker.getInstance().channel);
        assertEquals(2, AdKeywordsTracker.getInstance().dailyLevel);
        // The APS start posted with it (app.click.DispatchTask kind 6): the key, MAX's network, MRAID 1-3.
        assertEquals("aps-app-1", com.amazon.device.ads.AdRegistration.appKey);
        assertEquals(com.amazon.device.ads.DTBAdNetwork.MAX, com.amazon.device.ads.AdRegistration.adNetworkInfo.getAdNetwork());
        assertEquals(3, com.amazon.device.ads.AdRegistration.mraidVersions.length);
    }

    @Test
    public void withNoRemoteStyleTheGoogleFormIsAskedAndNoDialogShows() {
        // With no "adsdk_gdpr_style" in the defaults, the Google consent tool is chosen.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Collections.emptyMap());
        // No tool kept from an earlier run (the consent store outlives a test's application).
        RuntimeEnvironment.getApplication();
        gdpr.ConsentPreferences.store.encode("gdpr_tool", -1);
        startMain();
        ShadowLooper.idleMainLooper();
        assertTrue(config.ConsentConfig.consentTool instanceof alternate.AlternateConsentTool);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConsentPrivacyDialog);
        // The Google consent step ran to its close (no form is required): the status NOT_REQUIRED (1)
        // went into its event, and the main screen kept the tool's answer.
        alternate.AlternateConsentTool google = (alternate.AlternateConsentTool) config.ConsentConfig.consentTool;
        assertFalse(google.formShowing);
        assertEquals(1, ((android.os.Bundle) google.eventParams).getInt("google_consent_status", -1));
        // Any stored tool value other than -1 shows the main screen kept the tool's answer.
        assertTrue(gdpr.ConsentPreferences.store.getInt("gdpr_tool", -1) != -1);
    }

    @Test
    public void withPrivacyOptionsRequiredTheAboutRowShowsAndOpensTheGoogleForm() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Collections.emptyMap());
        gdpr.ConsentPreferences.store.encode("gdpr_tool", -1);
        // The UMP SDK's consent information says this user must be offered the privacy options.
        com.google.android.gms.internal.consent_sdk.zzl info = com.google.android.gms.internal.consent_sdk.zzc.zza(RuntimeEnvironment.getApplication()).zzb();
        info.privacyOptionsRequirementStatus = com.google.android.gms.internal.consent_sdk.zzl.PrivacyOptionsRequirementStatus.REQUIRED;
        // The requirement status is set before the start so the consent step reads REQUIRED.
        startMain();
        ShadowLooper.idleMainLooper();
        alternate.AlternateConsentTool google = (alternate.AlternateConsentTool) config.ConsentConfig.consentTool;
        Activity about = Robolectric.buildActivity(allmail.ai.email.app.ui.settings.OthersActivity.class).setup().get();
        View row = about.findViewById(ViewIds.tv_gdpr);
        assertEquals(View.VISIBLE, row.getVisibility());
        // The row forces the Google form (load-and-show-if-required), which the stand-in closes at once.
        row.performClick();
        ShadowLooper.idleMainLooper();
        // The ask has started, and the form has already closed.
        assertTrue(google.inProgress);
        assertFalse(google.formShowing);
        // Not required: the row stays hidden.
        info.privacyOptionsRequirementStatus = com.google.android.gms.internal.consent_sdk.zzl.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        // The About screen reads the status when it is created, so each change needs a new
        // activity.
        about = Robolectric.buildActivity(allmail.ai.email.app.ui.settings.OthersActivity.class).setup().get();
        assertEquals(View.GONE, about.findViewById(ViewIds.tv_gdpr).getVisibility());
    }

    @Test
    public void theListLoadsTheInterstitialAndANoFillIsRetriedAfterTwoSecondsAndOnConnectivity() {
        // The app's interstitial unit, on AdMob in the app's ad_sdk_config (the stand-in answers every load with no fill).
        com.bumptech.glide.BB8Bb8bBbB88_2.bbBB8Bbbb = null;
        MainActivity main = startMain();
        // The message list's ad set-up (app.ads.list.FragmentSupplier kind 0; the list shows once
        // an account exists, here the sign-in screen covers it).
        com.bumptech.glide.BB8Bb8bBbB88_2.B8BB(main, null);
        ShadowLooper.idleMainLooper();
        AdMobInterstitial ad = (AdMobInterstitial) com.bumptech.glide.BB8Bb8bBbB88_2.bbBB8Bbbb.adsByMediationType.get(app.ads.config.MediationType.ADMOB);
        assertEquals("Ad load failed", ad.statusText);
        // The first failed load counts one retry.
        assertEquals(1, ad.retryCount);
        assertFalse(ad.isReady());
        assertTrue(analytics.Analytics.recentEvents().contains("Ad_Failed"));
        // The retry after 2 s fails too; it is not reported to the listener again.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // A second idle runs the load that the retry posted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ad.retryCount);
        // Losing the network cancels the pending retry; getting it back loads again at once.
        main.sendBroadcast(new android.content.Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("noConnectivity", true));
        // A whole minute without a network passes with no retry, so the count stays at 2.
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, ad.retryCount);
        main.sendBroadcast(new android.content.Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("noConnectivity", false));
        ShadowLooper.idleMainLooper();
        // The count is 1 after the reload on reconnect, so reconnecting resets it rather than
        // adding to it.
        assertEquals(1, ad.retryCount);
        // The ad is destroyed and the holder cleared so nothing of it reaches later tests.
        ad.destroyAd();
        com.bumptech.glide.BB8Bb8bBbB88_2.bbBB8Bbbb = null;
    }
}
