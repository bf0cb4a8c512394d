package app.prefs;

import androidx.preference.Preference;

/** A preference's new value, before it is stored. */
public interface PreferenceChangeCallback {
    /**
     * Returns nothing, so unlike Preference's own change listener it cannot veto the change.
     */
    void onPreferenceChange(Preference preference, Object newValue);
}
