package settings;

import androidx.preference.PreferenceFragmentCompat;

/** A settings screen of the app: a preference page that a settings search can highlight into. */
public abstract class SettingsFragment extends PreferenceFragmentCompat {
}
