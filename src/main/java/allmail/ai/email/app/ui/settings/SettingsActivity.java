package allmail.ai.email.app.ui.settings;

import allmail.ai.email.app.activity.setup.AccountInformationActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import base.BaseActivity;

/**
 * The settings list, opened from the drawer's settings row. Each row is one of the list's
 * navigation actions (action_settingsListScreen_to_*) whose screen is in the app: adding an
 * account, the "others" screen, About (shown in place, back returns to the list) and the request
 * to delete data.
 */
public final class SettingsActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setLayout(LayoutIds.activity_settings);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(StringResourceIds.prefs_title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
        }
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.fragment_container, new SettingsListFragment())
                    .commitNow();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    /** The list itself; its rows carry the ids of the navigation actions they take. */
    public static final class SettingsListFragment extends Fragment implements View.OnClickListener {
        public SettingsListFragment() {
            super(LayoutIds.fragment_settings_list);
        }

        @Override
        public void onViewCreated(View view, Bundle bundle) {
            view.findViewById(ViewIds.action_settingsListScreen_to_addAccountScreen).setOnClickListener(this);
            view.findViewById(ViewIds.action_settingsListScreen_to_othersScreen).setOnClickListener(this);
            view.findViewById(ViewIds.action_settingsListScreen_to_aboutScreen).setOnClickListener(this);
            view.findViewById(ViewIds.action_settingsListScreen_to_requestDeleteData).setOnClickListener(this);
        }

        @Override
        public void onClick(View row) {
            int action = row.getId();
            if (action == ViewIds.action_settingsListScreen_to_aboutScreen) {
                getParentFragmentManager().beginTransaction()
                        .replace(ViewIds.fragment_container, new AboutFragment())
                        .addToBackStack(null)
                        .commit();
                return;
            }
            Class<?> screen;
            if (action == ViewIds.action_settingsListScreen_to_addAccountScreen) {
                screen = AccountInformationActivity.class;
            } else if (action == ViewIds.action_settingsListScreen_to_othersScreen) {
                screen = OthersActivity.class;
            } else {
                screen = DataDeletionActivity.class;
            }
            startActivity(new Intent(requireContext(), screen));
        }
    }
}
