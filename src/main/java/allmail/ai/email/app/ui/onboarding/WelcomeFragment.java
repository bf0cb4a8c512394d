/*
 * Shows the onboarding welcome screen: a welcome text, a next button and an import-settings
 * button. The view model is resolved lazily from this fragment and observed once the view exists.
 * The import button's handler can use the document picker registered on this fragment, and a
 * picked file goes straight to the settings import. Picker registration happens at construction,
 * before the fragment is created, as the activity result API requires.
 */
package allmail.ai.email.app.ui.onboarding;

import observers.Param;

import app.click.FragmentAccessor;
import app.click.ViewModelSupplier;

import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import app.migration.ButtonLayout;

import cache.Cache;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import allmail.ai.email.app.ui.settings.SettingsActivity;

import welcome.ClickHandler;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class WelcomeFragment extends Fragment {
    /**
     * Built on first getValue with LazyThreadSafetyMode.NONE, which does no locking, so it should
     * be read only from the main thread.
     */
    public final Lazy viewModelLazy;
    /** The document picker of the import step; the picked settings file is imported. */
    public final ActivityResultLauncher<String[]> pickSettingsFile = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(), file -> SettingsActivity.SettingsListFragment.importSettings(requireContext(), file));

    public WelcomeFragment() {
        FragmentAccessor u = new FragmentAccessor(this, 9);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, u, 9));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view to the container itself.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_welcome_message, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(ViewIds.welcome_message);
        ((TextView) findViewById).setText(getString(StringResourceIds.accounts_welcome));
        // Both buttons share one ClickHandler class, and the second argument selects the action: 0
        // for next, 1 for import.
        view.findViewById(ViewIds.next).setOnClickListener(new ClickHandler(this, 0));
        view.findViewById(ViewIds.import_settings).setOnClickListener(new ClickHandler(this, 1));
        // The view model's liveData is tied to this fragment as owner, with a Param callback built
        // from the fragment.
        ButtonLayout.setLocalOwner(((Cache) this.viewModelLazy.getValue()).liveData, this, new Param(this, 9));
    }
}
