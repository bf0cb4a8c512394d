package settings;

import androidx.preference.PreferenceFragmentCompat;

/** An account's settings page: the account it is for. */
public abstract class FolderSession extends PreferenceFragmentCompat {
    /**
     * Each subclass names the account its page is for.
     */
    public abstract String getAccount();
}
