package allmail.ai.email.app.ui.settings;

import allmail.ai.email.app.activity.setup.AccountInformationActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.SettingsImporter;
import android.widget.Toast;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import base.BaseActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import settings.AccountDescription;
import settings.ImportResults;

/**
 * The settings list, opened from the drawer's settings row. Each row is one of the list's
 * navigation actions (action_settingsListScreen_to_*) whose screen is in the app: adding an
 * account, the "others" screen, About (shown in place, back returns to the list) and the request
 * to delete data, and the settings import (a settings file picked with the system's document picker;
 * every account and the global settings it holds are imported, and a toast tells the outcome).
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
        /** Imports run one at a time, off the main thread (the import reads the servers' folder lists). */
        static final ExecutorService IMPORTS = Executors.newSingleThreadExecutor();

        private final ActivityResultLauncher<String[]> pickSettingsFile =
                registerForActivityResult(new ActivityResultContracts.OpenDocument(), file -> importSettings(requireContext(), file));

        public SettingsListFragment() {
            super(LayoutIds.fragment_settings_list);
        }

        @Override
        public void onViewCreated(View view, Bundle bundle) {
            view.findViewById(ViewIds.action_settingsListScreen_to_addAccountScreen).setOnClickListener(this);
            view.findViewById(ViewIds.action_settingsListScreen_to_othersScreen).setOnClickListener(this);
            view.findViewById(ViewIds.action_settingsListScreen_to_aboutScreen).setOnClickListener(this);
            view.findViewById(ViewIds.action_settingsListScreen_to_settingsImportScreen).setOnClickListener(this);
            view.findViewById(ViewIds.action_settingsListScreen_to_requestDeleteData).setOnClickListener(this);
        }

        /** One row per account at the top of the list (again on each return, a name may have changed); a tap opens that account's settings. */
        @Override
        public void onResume() {
            super.onResume();
            android.view.ViewGroup list = requireView().findViewById(ViewIds.settings_list);
            while (list.getChildAt(0).getId() == ViewIds.settings_list_account_item) {
                list.removeViewAt(0);
            }
            List<app.config.Account2> accounts = android.support.v4.media.session.ServiceLocator.get(app.config.MailboxSession.class).getAccounts();
            for (int i = 0; i < accounts.size(); i++) {
                app.config.Account2 account = accounts.get(i);
                android.widget.TextView row = new android.widget.TextView(requireContext());
                row.setId(ViewIds.settings_list_account_item);
                row.setTag(account.uuid);
                row.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
                row.setText(account.name != null && !account.name.isEmpty() ? account.name + " <" + account.email + ">" : account.email);
                row.setOnClickListener(v -> allmail.ai.email.app.ui.settings.account.AccountSettingsActivity.start(requireContext(), (String) v.getTag()));
                list.addView(row, i);
            }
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
            if (action == ViewIds.action_settingsListScreen_to_settingsImportScreen) {
                pickSettingsFile.launch(new String[]{"*/*"});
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
    
        /**
         * Reads the picked file's accounts (SettingsImporter.parseImportedSettings), then imports them
         * all with the global settings; a file that can't be read is refused with
         * settings_import_read_failure and nothing is imported. The welcome screen's import step
         * imports its picked file here too.
         */
        public static void importSettings(Context screen, Uri file) {
            if (file == null) {
                return;
            }
            Context context = screen.getApplicationContext();
            IMPORTS.execute(() -> {
                int message;
                try {
                    List<String> accountUuids = new ArrayList<>();
                    try (InputStream input = context.getContentResolver().openInputStream(file)) {
                        for (AccountDescription account : SettingsImporter.parseImportedSettings(input).availableAccounts) {
                            accountUuids.add(account.mUuid);
                        }
                    }
                    ImportResults results;
                    try (InputStream input = context.getContentResolver().openInputStream(file)) {
                        results = SettingsImporter.importSettings(context, input, true, accountUuids);
                    }
                    message = results.erroneousAccounts.isEmpty() ? StringResourceIds.settings_import_success_generic
                            : results.importedAccounts.isEmpty() ? StringResourceIds.settings_import_failure
                            : StringResourceIds.settings_import_partial_failure;
                } catch (Exception e) {
                    // InvalidDataException (a file the importer refuses), or the file could not be read.
                    logging.Logger.DEFAULT.exception(e, "Settings import of %s refused", file);
                    message = StringResourceIds.settings_import_read_failure;
                }
                int shown = message;
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, shown, Toast.LENGTH_LONG).show());
            });
        }
    }
}
