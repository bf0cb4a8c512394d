package allmail.ai.email.app.activity.setup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.account.setup.AuthTypeItem;
import app.account.setup.AuthTypeSpinnerAdapter;
import app.account.setup.MultiModeTextWatcher;
import app.config.StringHelpers;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import base.BaseActivity;
import mail.AuthenticationFailedException;

/**
 * What the incoming and the outgoing server screens of the manual set-up share: server, port,
 * security, auth type, user name and password (or, for the auth type EXTERNAL, a client
 * certificate), Next only while all are filled in, and a check of the settings against the server
 * off the main thread. A refused login or an unreachable server is shown in the set-up's error
 * dialog and the screen stays. The spinners' listeners are the first commit's
 * (app.account.setup.ExternalAccountSpinnerListener, SetupSpinnerListener).
 */
abstract class ServerSettingsScreen extends BaseActivity {
    /**
     * Indexed by the security spinner's position, so this order must match the labels set in
     * onCreate: none, SSL/TLS, STARTTLS.
     */
    static final String[] SECURITY = {ServerSettings.NONE, ServerSettings.SSL_TLS, ServerSettings.STARTTLS};
    /** The connection security codes (StringHelpers.securityModeName) of SECURITY's entries. */
    static final int[] SECURITY_CODES = {1, 3, 2};
    /** The auth type code (StringHelpers.authTypeName) of a client certificate. */
    static final int EXTERNAL = 3;
    /**
     * Static and single-threaded, so checks from any of these screens run one at a time and
     * outlive the activity that started them.
     */
    static final ExecutorService CHECKS = Executors.newSingleThreadExecutor();

    public EditText serverView;
    public EditText portView;
    public EditText usernameView;
    public EditText passwordView;
    public Spinner securityView;
    public Spinner authTypeView;
    public AuthTypeSpinnerAdapter authTypeAdapter;
    public ClientCertificateSpinner clientCertificateSpinner;
    public TextView nextButton;
    public boolean checking;
    public AlertDialog errorDialog;

    abstract int layout();

    /** The server type these settings are for ("imap", "pop3" or "smtp"). */
    abstract String type();

    abstract String defaultHost(String domain);

    /** The port for a connection security code (1 none, 2 STARTTLS, 3 SSL/TLS). */
    abstract int defaultPort(int security);

    /** Sets the spinners' listeners; the positions they start from are already selected. */
    abstract void listen();

    /** Checks the settings against the server; throws the app's error for a refusal. */
    abstract void check(ServerSettings settings) throws ApiException;

    abstract void onChecked(ServerSettings settings);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(layout());
        serverView = findViewById(ViewIds.account_server);
        portView = findViewById(ViewIds.account_port);
        usernameView = findViewById(ViewIds.account_username);
        passwordView = findViewById(ViewIds.account_password);
        securityView = findViewById(ViewIds.account_security_type);
        authTypeView = findViewById(ViewIds.account_auth_type);
        clientCertificateSpinner = new ClientCertificateSpinner(this, findViewById(ViewIds.account_client_certificate));
        nextButton = findViewById(ViewIds.next);
        authTypeAdapter = AuthTypeSpinnerAdapter.createAuthTypeSpinner(this, false);
        authTypeView.setAdapter(authTypeAdapter);
        securityView.setAdapter(AuthTypeSpinnerAdapter.createSpinnerFromIds(this, new int[]{
                StringResourceIds.account_setup_incoming_security_none_label,
                StringResourceIds.account_setup_incoming_security_ssl_label,
                StringResourceIds.account_setup_incoming_security_tls_label}));
        if (savedInstanceState == null) {
            String email = email();
            serverView.setText(defaultHost(email.substring(email.lastIndexOf('@') + 1).toLowerCase(Locale.ROOT)));
            // Position 1 is SSL/TLS. It must be selected before the next line so the default port
            // is the one for code 3.
            securityView.setSelection(1);
            portView.setText(String.valueOf(defaultPort(getSelectedSecurity())));
            usernameView.setText(email);
            passwordView.setText(getIntent().getStringExtra(AccountInformationActivity.EXTRA_PASSWORD));
            // A client certificate chosen on the first screen starts the auth type EXTERNAL.
            String alias = getIntent().getStringExtra(AccountInformationActivity.EXTRA_CLIENT_CERTIFICATE);
            // A null alias skips the loop. Otherwise the EXTERNAL entry is selected, and if there
            // are several, the last one wins.
            for (int i = 0; alias != null && i < authTypeAdapter.getCount(); i++) {
                if (((AuthTypeItem) authTypeAdapter.getItem(i)).authType == EXTERNAL) {
                    authTypeView.setSelection(i);
                    clientCertificateSpinner.setAlias(alias);
                }
            }
        }
        // The first commit's watcher: kind 0 revalidates the outgoing screen, kind 1 the incoming one.
        TextWatcher watcher = new MultiModeTextWatcher(this, this instanceof ConnectExternalAccountActivity ? 0 : 1);
        serverView.addTextChangedListener(watcher);
        portView.addTextChangedListener(watcher);
        usernameView.addTextChangedListener(watcher);
        passwordView.addTextChangedListener(watcher);
        nextButton.setOnClickListener(v -> startCheck());
        // The views are brought in line with the starting selections before listen(), so the
        // listeners start from a consistent screen.
        updateViewFromAuthType();
        updateViewFromSecurity();
        validate();
        listen();
    }

    /** The chosen connection security's code (1 none, 2 STARTTLS, 3 SSL/TLS). */
    public int getSelectedSecurity() {
        return SECURITY_CODES[securityView.getSelectedItemPosition()];
    }

    /** The chosen auth type's code (1 PLAIN, 2 CRAM_MD5, 3 EXTERNAL). */
    public int getSelectedAuthType() {
        // The adapter must hold at least one auth type, or the selected item is null and the cast
        // result throws.
        return ((AuthTypeItem) authTypeView.getSelectedItem()).authType;
    }

    public void updatePortFromSecurityType() {
        // Replaces whatever port the user typed.
        portView.setText(String.valueOf(defaultPort(getSelectedSecurity())));
    }

    /** A client certificate (EXTERNAL) takes the password's place. */
    public void updateViewFromAuthType() {
        boolean external = getSelectedAuthType() == EXTERNAL;
        passwordView.setVisibility(external ? android.view.View.GONE : android.view.View.VISIBLE);
        clientCertificateSpinner.view.setVisibility(external ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Without TLS, a plain password is labelled as sent insecurely. */
    public void updateViewFromSecurity() {
        // Code 1 is "none".
        boolean insecure = getSelectedSecurity() == 1;
        for (int i = 0; i < authTypeAdapter.getCount(); i++) {
            ((AuthTypeItem) authTypeAdapter.getItem(i)).insecureAuth = insecure;
        }
        // Without this, the spinner keeps drawing the old labels.
        authTypeAdapter.notifyDataSetChanged();
    }

    /** The IMAP path prefix the settings carry; empty lets the server's namespace decide. */
    String path() {
        return "";
    }

    /** Whether the server wants a login; the outgoing screen can turn it off. */
    boolean loginRequired() {
        return true;
    }

    String email() {
        return getIntent().getStringExtra(AccountInformationActivity.EXTRA_EMAIL);
    }

    /** Next is on only when every field holds something and the port is a number up to 65535. */
    public void validate() {
        boolean login = loginRequired();
        boolean external = getSelectedAuthType() == EXTERNAL;
        // The user name is trimmed but the password is not, so a password of spaces counts as
        // filled in.
        boolean valid = serverView.getText().toString().trim().length() > 0
                && (!login || usernameView.getText().toString().trim().length() > 0)
                && (!login || (external ? clientCertificateSpinner.getAlias() != null : passwordView.getText().length() > 0));
        try {
            // "0", "70000" or any non-number leaves Next off. settings() relies on this, because
            // its parseInt would otherwise throw.
            int port = Integer.parseInt(portView.getText().toString().trim());
            valid &= port > 0 && port <= 65535;
        } catch (NumberFormatException e) {
            valid = false;
        }
        // While a check runs, Next stays off, whatever the fields hold.
        nextButton.setEnabled(valid && !checking);
    }

    ServerSettings settings() {
        boolean login = loginRequired();
        boolean external = getSelectedAuthType() == EXTERNAL;
        // Timeout 30000 ms, folder "INBOX". The password is null for EXTERNAL or when no login is
        // needed, and the alias is passed only for EXTERNAL.
        return new ServerSettings(type(), serverView.getText().toString().trim(),
                Integer.parseInt(portView.getText().toString().trim()), SECURITY[securityView.getSelectedItemPosition()],
                StringHelpers.authTypeName(getSelectedAuthType()), login ? usernameView.getText().toString().trim() : null,
                login && !external ? passwordView.getText().toString() : null, external ? clientCertificateSpinner.getAlias() : null,
                30000, "INBOX", path(), 0);
    }

    void startCheck() {
        // Taken before the check starts, so edits made during the check don't change what is
        // checked or what onChecked receives.
        ServerSettings settings = settings();
        checking = true;
        // Turns Next off so a second tap cannot start another check.
        validate();
        Handler main = new Handler(Looper.getMainLooper());
        CHECKS.execute(() -> {
            ApiException failure = null;
            try {
                // Runs on the CHECKS thread. Only ApiException is caught and carried back to the
                // main thread.
                check(settings);
            } catch (ApiException e) {
                failure = e;
            }
            // A final copy, so the lambda below can capture it.
            ApiException error = failure;
            main.post(() -> {
                // Cleared even when the screen is going away, before the early return below.
                checking = false;
                validate();
                // A closed screen gets neither the next step nor a dialog; showing a dialog on a
                // destroyed activity would throw.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (error == null) {
                    onChecked(settings);
                } else {
                    showError(error);
                }
            });
        });
    }

    void showError(ApiException error) {
        // A refused login gets the auth message; anything else gets the server message. Both are
        // filled with the error's text.
        int message = error instanceof AuthenticationFailedException
                ? StringResourceIds.account_setup_failed_dlg_auth_message_fmt
                : StringResourceIds.account_setup_failed_dlg_server_message_fmt;
        errorDialog = new AlertDialog.Builder(this)
                .setTitle(StringResourceIds.account_setup_failed_dlg_title)
                .setMessage(getString(message, error.getMessage()))
                .setPositiveButton(StringResourceIds.account_setup_failed_dlg_edit_details_action, null)
                .show();
    }
}
