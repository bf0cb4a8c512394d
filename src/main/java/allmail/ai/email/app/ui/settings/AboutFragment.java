package allmail.ai.email.app.ui.settings;

import app.resid.LayoutIds;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class AboutFragment extends Fragment {
    public AboutFragment() {
        // Passing the layout ID lets the default onCreateView inflate it, so no override is
        // needed.
        super(LayoutIds.fragment_about);
    }

    /** The version row: "V" and the package's versionName, as the others screen shows it. */
    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        String versionName = "";
        try {
            String name = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            if (name != null) {
                versionName = name;
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; the row then reads just "V".
        }
        ((android.widget.TextView) view.findViewById(app.resid.ViewIds.version_name)).setText("V".concat(versionName));
        // The changelog row opens the change log in About's place; back returns to About.
        view.findViewById(app.resid.ViewIds.action_aboutScreen_to_changelogScreen).setOnClickListener(row ->
                getParentFragmentManager().beginTransaction()
                        .replace(((View) view.getParent()).getId(), allmail.ai.email.app.ui.changelog.ChangelogFragment
                                .newInstance(allmail.ai.email.app.ui.changelog.ChangeLogMode.CHANGE_LOG))
                        .addToBackStack(null)
                        .commit());
    }
}
