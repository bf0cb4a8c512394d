package allmail.ai.email.app.activity.setup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.account.setup.AuthTypeSpinnerAdapter;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import base.BaseActivity;
import mail.AuthenticationFailedException;

/**
 * What the incoming and the outgoing server screens of the manual set-up share: server, port,
 * security, user name and password, Next only while all are filled in, and a check of the settings
 * against the server off the main thread. A refused login or an unreachable server is shown in the
 * set-up's error dialog and the screen stays.
 */
abstract class ServerSettingsScreen extends BaseActivity {
    static final String[] SECURITY = {ServerSettings.NONE, ServerSettings.SSL_TLS, ServerSettings.STARTTLS};
    static final ExecutorService CHECKS = Executors.newSingleThreadExecutor();

    public EditText serverView;
    public EditText portView;
    public EditText usernameView;
    public EditText passwordView;
    public Spinner spinner;
    public TextView nextButton;
    public boolean checking;
    public AlertDialog errorDialog;

    abstract int layout();

    /** The server type these settings are for ("imap", "pop3" or "smtp"). */
    abstract String type();

    abstract String defaultHost(String domain);

    abstract int defaultPort();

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
        spinner = findViewById(ViewIds.account_security_type);
        nextButton = findViewById(ViewIds.next);
        spinner.setAdapter(AuthTypeSpinnerAdapter.createSpinnerFromIds(this, new int[]{
                StringResourceIds.account_setup_incoming_security_none_label,
                StringResourceIds.account_setup_incoming_security_ssl_label,
                StringResourceIds.account_setup_incoming_security_tls_label}));
        if (savedInstanceState == null) {
            String email = email();
            serverView.setText(defaultHost(email.substring(email.lastIndexOf('@') + 1).toLowerCase(Locale.ROOT)));
            portView.setText(String.valueOf(defaultPort()));
            spinner.setSelection(1);
            usernameView.setText(email);
            passwordView.setText(getIntent().getStringExtra(AccountInformationActivity.EXTRA_PASSWORD));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validate();
            }
        };
        serverView.addTextChangedListener(watcher);
        portView.addTextChangedListener(watcher);
        usernameView.addTextChangedListener(watcher);
        passwordView.addTextChangedListener(watcher);
        nextButton.setOnClickListener(v -> startCheck());
        validate();
    }

    String email() {
        return getIntent().getStringExtra(AccountInformationActivity.EXTRA_EMAIL);
    }

    /** Next is on only when every field holds something and the port is a number up to 65535. */
    public void validate() {
        boolean valid = serverView.getText().toString().trim().length() > 0
                && usernameView.getText().toString().trim().length() > 0
                && passwordView.getText().length() > 0;
        try {
            int port = Integer.parseInt(portView.getText().toString().trim());
            valid &= port > 0 && port <= 65535;
        } catch (NumberFormatException e) {
            valid = false;
        }
        nextButton.setEnabled(valid && !checking);
    }

    ServerSettings settings() {
        return new ServerSettings(type(), serverView.getText().toString().trim(),
                Integer.parseInt(portView.getText().toString().trim()), SECURITY[spinner.getSelectedItemPosition()],
                "PLAIN", usernameView.getText().toString().trim(), passwordView.getText().toString(), null);
    }

    void startCheck() {
        ServerSettings settings = settings();
        checking = true;
        validate();
        Handler main = new Handler(Looper.getMainLooper());
        CHECKS.execute(() -> {
            ApiException failure = null;
            try {
                check(settings);
            } catch (ApiException e) {
                failure = e;
            }
            ApiException error = failure;
            main.post(() -> {
                checking = false;
                validate();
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
