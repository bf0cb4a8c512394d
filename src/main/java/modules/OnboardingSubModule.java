package modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import analytics.Analytics;
import notify.LogStore;
import ui.submodule.SubModuleHelper;
import util.Sync;

/**
 * The app's SubModuleHelper: whether onboarding is done (the start page sets
 * "pref_splash_has_been_shown"), the three disclosure links of the start page, and the
 * notification prompt that MainActivity shows once when notifications are off.
 */
public final class OnboardingSubModule implements SubModuleHelper {
    public static final String PRIVACY_POLICY_URL = "https://docs.example/app/privacy-policy/";
    public static final String TERMS_URL = "https://docs.example/app/terms/";
    public static final String DATA_NOTICE_URL = "https://docs.example/app/data-use/";
    public static final String KEY_ONBOARDING_DONE = "pref_splash_has_been_shown";
    public static final String KEY_NOTIFICATION_PROMPT = "pref_notification_prompt_shown";
    public static final String KEY_NOTIFICATION_REFUSED = "pref_notification_refused";

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Analytics.logEvent(null, "open_url_failed");
        }
    }

    /** Third disclosure link. */
    @Override
    public void attachContext(Context context) {
        openUrl(context, DATA_NOTICE_URL);
    }

    /** First disclosure link. */
    @Override
    public void initialize(Context context) {
        openUrl(context, PRIVACY_POLICY_URL);
    }

    /** Second disclosure link. */
    @Override
    public void release(Context context) {
        openUrl(context, TERMS_URL);
    }

    /** True once the start page has been shown: a first run goes to onboarding instead. */
    @Override
    public boolean isEnabled() {
        return Sync.wasShown(KEY_ONBOARDING_DONE);
    }

    /** The notification permission was refused on the start page. */
    @Override
    public void onStart() {
        Sync.markShown(KEY_NOTIFICATION_REFUSED);
    }

    /** The start page hands over to MainActivity. */
    @Override
    public void onStop() {
        Sync.markShown(KEY_ONBOARDING_DONE);
    }

    /** Once, when notifications are off, MainActivity asks for them. */
    @Override
    public boolean shouldShowPrompt(Context context) {
        return !Sync.wasShown(KEY_NOTIFICATION_PROMPT) && !new LogStore(context).areNotificationsEnabled();
    }

    @Override
    public void onActivityResult(Activity activity) {
        Sync.markShown(KEY_NOTIFICATION_PROMPT);
        Analytics.logEvent(null, "noti_per_guide_show");
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            Analytics.logEvent(null, "noti_per_guide_failed");
        }
    }
}
