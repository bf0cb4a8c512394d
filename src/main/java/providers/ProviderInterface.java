package providers;

import androidx.preference.Preference;

/** A settings row's click listener (androidx Preference.OnPreferenceClickListener). */
public interface ProviderInterface extends Preference.OnPreferenceClickListener {
}
