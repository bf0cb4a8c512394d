package ads;

import androidx.fragment.app.Fragment;

import app.config.Account2;

/** The message list's compose button (ActionClickListener kind 12): its fragment and, if set, the account to write from. */
public class AdsListHolder {
    /**
     * Public and mutable; the fields start null or false until a caller sets them.
     */
    public Fragment fragment;
    public boolean useCustomTarget;
    public Account2 customTarget;
}
