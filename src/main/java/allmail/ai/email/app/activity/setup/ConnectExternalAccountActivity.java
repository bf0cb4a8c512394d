package allmail.ai.email.app.activity.setup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import allmail.ai.email.app.MainActivity;
import analytics.Analytics;
import app.account.setup.AuthTypeSpinnerAdapter;
import app.account.setup.SetupSpinnerListener;
import app.config.Account2;
import app.config.MailboxSession;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import jakarta.mail.MessagingException;
import jakarta.mail.Transport;
import mail.ServerConnections;

/**
 * The manual set-up's outgoing (SMTP) server. A login that works stores the account with both
 * servers' settings, which makes it the active one, queues its first sync and returns to the main
 * screen. Its security and auth-type spinners answer through the first commit's SetupSpinnerListener
 * (modes 0 and 1); "Require login" off sends without a login.
 */
public final class ConnectExternalAccountActivity extends ServerSettingsScreen {
    /** Read by app.click.ActionDispatcher before it calls the screen (start value). */
    public static int initialState;

    /** After a certificate is chosen (ActionDispatcher kind 3): the fields checked again. */
    public void startConnect() {
        validate();
    }

    /** Read by MultiModeTextWatcher (kind 0) before it revalidates the screen. */
    public static int connectFlag;
    /** The "Require login" check box. */
    public CheckBox sslCheckBox;
    /** The auth-type spinner and its adapter, as SetupSpinnerListener names them. */
    public Spinner spinner;
    public AuthTypeSpinnerAdapter presets;
    /** The client certificate field, as SetupSpinnerListener names it. */
    public ClientCertificateSpinner aliasField;
    /** Where the focus goes once an auth type that needs no certificate is chosen. */
    public View focusView;
    /** The security and the auth-type spinners' positions the screen was last brought in line with. */
    public int selectedPosition;
    public int savedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point sslCheckBox must already be set, and only loginRequired assigns it.
        sslCheckBox.setOnCheckedChangeListener((button, checked) -> validate());
    }

    @Override
    int layout() {
        return LayoutIds.account_setup_outgoing;
    }

    @Override
    String type() {
        return "smtp";
    }

    @Override
    String defaultHost(String domain) {
        return "smtp." + domain;
    }

    @Override
    int defaultPort(int security) {
        // Security 3 gives 465, 2 gives 587, and any other value gives 25.
        return security == 3 ? 465 : security == 2 ? 587 : 25;
    }

    @Override
    void listen() {
        // Copies the base class's views under the names SetupSpinnerListener reads, before its
        // listeners are attached.
        spinner = authTypeView;
        presets = authTypeAdapter;
        aliasField = clientCertificateSpinner;
        focusView = passwordView;
        securityView.setOnItemSelectedListener(new SetupSpinnerListener(this, 0));
        authTypeView.setOnItemSelectedListener(new SetupSpinnerListener(this, 1));
    }

    @Override
    boolean loginRequired() {
        // Looked up here as well, because this can be called before this class's onCreate reaches
        // the check box.
        if (sslCheckBox == null) {
            sslCheckBox = findViewById(ViewIds.account_require_login);
        }
        return sslCheckBox.isChecked();
    }

    /** The port for the chosen security (SetupSpinnerListener's first step on a new security). */
    public void clearErrors() {
        updatePortFromSecurityType();
    }

    /** Labels the auth types for the chosen security. */
    public void refreshPreview() {
        updateViewFromSecurity();
    }

    /** Shows the fields the chosen auth type needs. */
    public void updateFields() {
        updateViewFromAuthType();
    }

    public int getProtocolType() {
        return getSelectedSecurity();
    }

    public int getAuthType() {
        return getSelectedAuthType();
    }

    @Override
    public void validate() {
        super.validate();
        // Recorded after each check, so they always hold the positions the last check used.
        selectedPosition = securityView.getSelectedItemPosition();
        savedPosition = authTypeView.getSelectedItemPosition();
    }

    @Override
    void check(ServerSettings settings) throws ApiException {
        // Only a login is tried and nothing is sent; the transport is closed when the block ends.
        try (Transport transport = ServerConnections.session(settings).getTransport("smtp")) {
            transport.connect(settings.host, settings.port, settings.username, settings.password);
        } catch (MessagingException e) {
            // Turned into an ApiException, the only kind check may throw.
            throw ServerConnections.translate(e);
        }
    }

    @Override
    void onChecked(ServerSettings settings) {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        String email = email();
        // A re-login (SignInActivity's kept account, its uuid carried from the sign-in screen) updates that account.
        Account2 kept = session.getAccountById(getIntent().getStringExtra("relogin_account"));
        // A new account takes the address as its name; a kept account keeps the name it has.
        Account2 account = kept != null ? kept : session.store.newAccount(email);
        if (kept == null) {
            account.setName(email);
        }
        // This is the incoming server's working password, which LinkExternalAccountActivity put in
        // this extra. It is not necessarily the one typed for SMTP.
        account.setPassword(getIntent().getStringExtra(AccountInformationActivity.EXTRA_PASSWORD));
        // The incoming settings arrive as a JSON string and are read back into ServerSettings.
        account.setIncomingSettings(new com.google.gson.Gson().fromJson(
                getIntent().getStringExtra(LinkExternalAccountActivity.EXTRA_INCOMING), ServerSettings.class));
        account.setOutgoingSettings(settings);
        session.saveAccount(account);
        // Queues the first sync of the account just saved.
        startService(new Intent(this, allmail.ai.email.app.account.AccountManagementService.class).putExtra("accountUuid", account.uuid));
        Analytics.logEvent(null, "other_login_success");
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
