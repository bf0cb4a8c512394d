package mail;

import android.app.Activity;

import gdpr.ConsentPreferences;

/**
 * Receives the consent tool's answer for the activity and stores it ("gdpr_consent") together
 * with the tool that asked ("gdpr_tool", its ordinal).
 */
public final class ConsentListener {
    public final Activity activity;
    public final int toolType;

    public ConsentListener(Activity activity, int toolType) {
        this.activity = activity;
        this.toolType = toolType;
    }

    public void onConsentResult(int toolType, boolean granted) {
        // Stores the toolType passed with the result, not the field set at construction.
        ConsentPreferences.store.encode("gdpr_tool", enums.EnumUnboxing.ordinal(toolType));
        ConsentPreferences.store.encode("gdpr_consent", granted);
    }
}
