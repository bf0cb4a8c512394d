package app.settings.flow;

import allmail.ai.email.app.activity.IdentitiesManageActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.session.ServiceLocator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.config.Account2;
import app.config.MailboxSession;
import app.di2.Database;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.java.KoinJavaComponent;

/**
 * The account settings screen's content (the first commit names it FolderSession: its
 * FragmentValueSupplier gives it its "accountUuid" argument and the Vibrator, its FolderListSupplier
 * the account's messages and miscellaneous notification channels through the app's Database).
 * Rows: the account's name (a tap edits it; OK saves it to the account store), its identities
 * (IdentitiesManageActivity), its new-mail notification channel (the system's channel settings) and
 * how its new-mail notifications vibrate (a dialog; OK saves it to the account store).
 * Its AccountSettingsViewModel is the activity's, whose uiState shows the stored name.
 */
public class FolderSession extends Fragment {
    /**
     * Koin resolves the Database on the first getValue, not when the fragment is built.
     */
    public final Lazy database = KoinJavaComponent.inject(Database.class);
    /**
     * Lazy, so the argument is read on first use, after create has stored it and the fragment is
     * attached.
     */
    public final Lazy accountUuid = LazyKt.lazy(new FragmentValueSupplier(this, 2));
    public final Lazy vibrator = LazyKt.lazy(new FragmentValueSupplier(this, 1));

    public AccountSettingsViewModel viewModel;
    public TextView nameSummary;
    public AlertDialog nameDialog;
    public EditText nameField;
    public TextView vibrationSummary;
    public AlertDialog vibrationDialog;
    public SelectableAccountAdapter vibrationAdapter;

    /**
     * The uuid goes in the arguments Bundle because the system restores the arguments when it
     * recreates the fragment. A constructor parameter would be lost.
     */
    public static FolderSession create(String accountUuid) {
        FolderSession fragment = new FolderSession();
        Bundle arguments = new Bundle();
        arguments.putString("accountUuid", accountUuid);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The rows are built in code. Each row gets a fixed id so that onViewCreated can find it
        // and wire its tap.
        Context context = requireContext();
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        nameSummary = new TextView(context);
        nameSummary.setId(ViewIds.description);
        rows.addView(row(context, ViewIds.account_name, StringResourceIds.account_settings_description_label, nameSummary));
        TextView identitiesSummary = new TextView(context);
        identitiesSummary.setText(StringResourceIds.account_settings_identities_summary);
        rows.addView(row(context, ViewIds.identity, StringResourceIds.account_settings_identities_label, identitiesSummary));
        rows.addView(row(context, ViewIds.configureNotificationButton, StringResourceIds.account_settings_notification_channels_label, new TextView(context)));
        vibrationSummary = new TextView(context);
        rows.addView(row(context, ViewIds.vibrationSwitch, StringResourceIds.account_settings_vibrate_pattern_label, vibrationSummary));
        return rows;
    }

    private static LinearLayout row(Context context, int id, int label, TextView summary) {
        LinearLayout row = new LinearLayout(context);
        row.setId(id);
        row.setOrientation(LinearLayout.VERTICAL);
        // 8 dp in pixels: at density 2.0 this is 16 px above and below each row.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        TextView title = new TextView(context);
        title.setText(label);
        row.addView(title);
        row.addView(summary);
        return row;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        // The cast is needed because the Lazy is raw. The value is the uuid that create stored.
        String uuid = (String) accountUuid.getValue();
        // The activity made it (with its repository) before adding this screen; this is the same one.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(AccountSettingsViewModel.class);
        // Observed with the view's lifecycle, so updates stop once the view is destroyed and no
        // stale TextView is written.
        viewModel.uiState.observe(getViewLifecycleOwner(), accounts -> showAccount(uuid, (List<Account2>) accounts));
        view.findViewById(ViewIds.account_name).setOnClickListener(row -> editName(session, uuid));
        // The identities screen receives the account's uuid under this extra key.
        view.findViewById(ViewIds.identity).setOnClickListener(row -> startActivity(
                new Intent(requireContext(), IdentitiesManageActivity.class)
                        .putExtra("allmail.ai.email.app.ChooseIdentity_account", uuid)));
        view.findViewById(ViewIds.vibrationSwitch).setOnClickListener(row -> editVibration(session, uuid));
        view.findViewById(ViewIds.configureNotificationButton).setOnClickListener(row -> {
            // Looked up on every tap, so a tap does nothing once the account is gone.
            Account2 account = session.getAccountById(uuid);
            if (account != null) {
                // FolderListSupplier kind 0 gives this account's messages notification channel id.
                String channel = (String) new FolderListSupplier(this, account, 0).invoke();
                // Opens the system settings of that single channel, named by package and channel
                // id. Channels exist from API 26 on.
                startActivity(new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName())
                        .putExtra(Settings.EXTRA_CHANNEL_ID, channel));
            }
        });
    }

    /**
     * Only the account with this uuid is shown. If none matches, both summaries keep their current
     * text.
     */
    private void showAccount(String uuid, List<Account2> accounts) {
        for (Account2 account : accounts) {
            if (account.uuid.equals(uuid)) {
                // A null or empty name falls back to the account's email address.
                nameSummary.setText(account.name != null && !account.name.isEmpty() ? account.name : account.email);
                // Shows "<pattern name> × <count>". PATTERN_NAMES is indexed by the pattern's
                // ordinal, so it must list one name per pattern in enum order.
                vibrationSummary.setText(account.vibration.isEnabled
                        ? getString(SelectableAccountAdapter.PATTERN_NAMES[account.vibration.pattern.ordinal()]) + " × " + account.vibration.repeatCount
                        : getString(StringResourceIds.account_settings_vibrate_summary_disabled));
            }
        }
    }

    /** The vibration dialog (SelectableAccountAdapter); OK keeps what it shows as the account's. */
    private void editVibration(MailboxSession session, String uuid) {
        // The dialog starts from the stored vibration. Nothing is saved before OK.
        Account2 shown = session.getAccountById(uuid);
        if (shown == null) {
            return;
        }
        // The adapter links itself into the ClassRef, which plays each preview with the fragment's
        // Vibrator.
        vibrationAdapter = new SelectableAccountAdapter(requireContext(), shown.vibration,
                new ClassRef((android.os.Vibrator) vibrator.getValue()));
        vibrationDialog = new AlertDialog.Builder(requireContext())
                .setTitle(StringResourceIds.account_settings_vibrate_pattern_label)
                .setAdapter(vibrationAdapter, null)
                .setPositiveButton(StringResourceIds.okay_action, (dialog, which) -> {
                    // Read again when OK is pressed. If the account is gone by then, nothing is
                    // saved.
                    Account2 account = session.getAccountById(uuid);
                    if (account != null) {
                        // Takes the dialog's switch, pattern and repeat count together as one
                        // value.
                        account.vibration = vibrationAdapter.vibration();
                        session.updateAccount(account);
                    }
                })
                .setNegativeButton(StringResourceIds.cancel_action, null)
                .show();
    }

    /** The name's editor: OK keeps the entered name as the account's (its identities keep theirs). */
    private void editName(MailboxSession session, String uuid) {
        // A new field every time the editor opens. nameField always points at the latest one.
        EditText field = new EditText(requireContext());
        nameField = field;
        field.setText(nameSummary.getText());
        nameDialog = new AlertDialog.Builder(requireContext())
                .setTitle(StringResourceIds.account_settings_description_label)
                .setView(field)
                .setPositiveButton(StringResourceIds.okay_action, (dialog, which) -> {
                    Account2 account = session.getAccountById(uuid);
                    if (account != null) {
                        // Saved trimmed. An empty name makes the summary fall back to the email
                        // address.
                        account.setName(field.getText().toString().trim());
                        session.updateAccount(account);
                    }
                })
                .setNegativeButton(StringResourceIds.cancel_action, null)
                .show();
    }
}
