/*
 * Singleton SharedPreferences listener that passes the stored "gdpr_status" value to the ad
 * adapter for the current mediation. It also walks its registered listeners under a lock on
 * itself. Changes to any other key are ignored.
 */
package app.compose.bridge;

import android.content.SharedPreferences;

import layout.ErrorReporter;

import java.util.HashSet;

public final class ConsentSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static volatile ConsentSettings instance;
    public final HashSet listeners = new HashSet();
    public boolean consentPending = false;
    public boolean listenerRegistered = false;
    public ConsentDialogClick consentForm;

    public static ConsentSettings getInstance() {
        if (instance == null) {
            synchronized (ConsentSettings.class) {
                if (instance == null) {
                    instance = new ConsentSettings();
                }
            }
        }

        return instance;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("gdpr_status".equals(key)) {
            // The value is read from CommonPrefs.prefs, not from the preferences passed in. It
            // falls back to -1 when the key is absent.
            int value = CommonPrefs.prefs.getInt("gdpr_status", -1);
            // -1 leaves consent untouched, 0 withdraws it and 1 grants it. Any other value changes
            // nothing in the adapter.
            switch (value) {
                case -1:
                    break;
                case 0:
                    AdSdkManager.getAdapter(AdSdkManager.getCurrentMediation()).setUserConsent(false);
                    break;
                case 1:
                    AdSdkManager.getAdapter(AdSdkManager.getCurrentMediation()).setUserConsent(true);
                    break;
            }

            // The HashSet is iterated while holding this object's lock. Adding or removing
            // listeners without the same lock can cause a ConcurrentModificationException here.
            synchronized (this) {
                for (Object listener : listeners) {
                    ErrorReporter.reportListener(listener);
                    switch (value) {
                        case -1:
                            throw null;
                        case 0:
                            throw null;
                        case 1:
                            throw null;
                    }
                }
            }

            // In the shown code, registration with CommonPrefs.prefs happens only here, after a
            // gdpr_status change.
            CommonPrefs.prefs.registerOnSharedPreferenceChangeListener(this);
        }
    }
}
