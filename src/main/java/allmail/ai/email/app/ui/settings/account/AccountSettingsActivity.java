package allmail.ai.email.app.ui.settings.account;

import allmail.ai.email.app.activity.IdentitiesManageActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.ServiceLocator;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.config.Account2;
import app.config.MailboxSession;
import app.pagecache.suspend.FlowFactory;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import app.settings.flow.AccountSettingsViewModel;

import base.BaseActivity;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import sync.AccountSync;

/**
 * One account's settings, opened from the settings list's account rows with the account's uuid
 * ("accountUuid"). The first commit keeps its view model (AccountSettingsViewModel, whose uiState
 * follows the account store) and its ids (activity_account_settings, accountSettingsContainer) but
 * not the screen; written from them: the account's name (a tap edits it, and it is saved to the
 * account store at once) and its identities (IdentitiesManageActivity).
 */
public final class AccountSettingsActivity extends BaseActivity {
    public static final String EXTRA_ACCOUNT = "accountUuid";

    public AccountSettingsViewModel viewModel;
    public TextView nameSummary;
    public AlertDialog nameDialog;
    public EditText nameField;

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
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new AccountSettingsViewModel(session.store, new FlowFactory(), KoinJavaComponent.get(AccountSync.class));
            }
        }).get(AccountSettingsViewModel.class);
        viewModel.accountUuid = getIntent().getStringExtra(EXTRA_ACCOUNT);
        if (session.getAccountById(viewModel.accountUuid) == null) {
            // The account was removed meanwhile (or none was named): nothing to show.
            finish();
            return;
        }
        nameSummary = findViewById(ViewIds.description);
        viewModel.uiState.observe(this, accounts -> showAccount((List<Account2>) accounts));
        findViewById(ViewIds.account_name).setOnClickListener(view -> editName(session));
        findViewById(ViewIds.identity).setOnClickListener(view -> startActivity(
                new Intent(this, IdentitiesManageActivity.class)
                        .putExtra("allmail.ai.email.app.ChooseIdentity_account", viewModel.accountUuid)));
    }

    private void showAccount(List<Account2> accounts) {
        for (Account2 account : accounts) {
            if (account.uuid.equals(viewModel.accountUuid)) {
                nameSummary.setText(account.name != null && !account.name.isEmpty() ? account.name : account.email);
            }
        }
    }

    /** The name's editor: OK keeps the entered name as the account's (its identities keep theirs). */
    private void editName(MailboxSession session) {
        EditText field = new EditText(this);
        nameField = field;
        field.setText(nameSummary.getText());
        nameDialog = new AlertDialog.Builder(this)
                .setTitle(StringResourceIds.account_settings_description_label)
                .setView(field)
                .setPositiveButton(StringResourceIds.okay_action, (dialog, which) -> {
                    Account2 account = session.getAccountById(viewModel.accountUuid);
                    if (account != null) {
                        account.setName(field.getText().toString().trim());
                        session.updateAccount(account);
                    }
                })
                .setNegativeButton(StringResourceIds.cancel_action, null)
                .show();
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
}
