package allmail.ai.email.app.ui.settings;

import app.resid.LayoutIds;

import androidx.fragment.app.Fragment;

public final class AboutFragment extends Fragment {
    public AboutFragment() {
        // Passing the layout ID lets the default onCreateView inflate it, so no override is
        // needed.
        super(LayoutIds.fragment_about);
    }
}
