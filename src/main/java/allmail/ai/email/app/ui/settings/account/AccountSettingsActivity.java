package allmail.ai.email.app.ui.settings.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.ServiceLocator;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.config.MailboxSession;
import app.pagecache.suspend.FlowFactory;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import app.settings.flow.AccountSettingsViewModel;
import app.settings.flow.FolderSession;

import base.BaseActivity;

import org.koin.java.KoinJavaComponent;

import sync.AccountSync;

/**
 * One account's settings, opened from the settings list's account rows with the account's uuid
 * ("accountUuid"). The first commit keeps its view model (AccountSettingsViewModel, whose uiState
 * follows the account store) and its ids (activity_account_settings, accountSettingsContainer) but
 * not the screen; written from them. It holds the view model and shows the rows (FolderSession).
 */
public final class AccountSettingsActivity extends BaseActivity {
    public static final String EXTRA_ACCOUNT = "accountUuid";

    public AccountSettingsViewModel viewModel;

    /**
     * Starts the screen for one account; a null or unknown uuid makes it close at once.
     */
    public static void start(Context context, String accountUuid) {
        context.startActivity(new Intent(context, AccountSettingsActivity.class).putExtra(EXTRA_ACCOUNT, accountUuid));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setLayout(LayoutIds.activity_account_settings);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(StringResourceIds.account_settings_general_title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
        }
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // The factory runs only when this activity has no view model yet; after a rotation the
        // same instance is returned.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AccountSettingsViewModel(session.store, new FlowFactory(), KoinJavaComponent.get(AccountSync.class));
            }
        }).get(AccountSettingsViewModel.class);
        // Set on every create, so a recreated screen reads the same extra again.
        viewModel.accountUuid = getIntent().getStringExtra(EXTRA_ACCOUNT);
        if (session.getAccountById(viewModel.accountUuid) == null) {
            // The account was removed meanwhile (or none was named): nothing to show.
            finish();
            return;
        }
        // On recreation the fragment manager restores the rows itself.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.accountSettingsContainer, FolderSession.create(viewModel.accountUuid))
                    .commitNow();
        }
    }

    /** The screen's rows (FolderSession). */
    public FolderSession content() {
        // Null when the screen finished early, before the rows were committed.
        return (FolderSession) getSupportFragmentManager().findFragmentById(ViewIds.accountSettingsContainer);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Up behaves like back.
        onBackPressed();
        return true;
    }
}
