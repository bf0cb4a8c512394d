package allmail.ai.email.app.activity.setup;

import com.bumptech.glide.BB8Bb8bBbB88_2;
import app.message.diff.FieldTextWatcher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import analytics.Analytics;
import app.account.setup.SettingsCheckedListener;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import base.BaseActivity;
import providerdb.ProviderRepository;
import setup.SetupFlow;

/**
 * The manual set-up's first screen: the address and the password. Next stays off until the address
 * is valid and the password is given. A provider that only signs in with OAuth (Gmail, Outlook) is
 * refused here; any other address goes on to the choice of incoming server type. With "use a
 * client certificate" checked (the first commit's SettingsCheckedListener, kind 0) the password
 * gives way to a certificate chosen through KeyChain, and the server screens start with it.
 */
public final class AccountInformationActivity extends BaseActivity {
    /** Read by app.click.ActionDispatcher before it calls the screen (start value). */
    public static int initialState;

    public static final int stability = 0;
    public static final String EXTRA_EMAIL = "account_email";
    public static final String EXTRA_PASSWORD = "account_password";
    public static final String EXTRA_TYPE = "account_type";
    public static final String EXTRA_CLIENT_CERTIFICATE = "account_client_certificate";

    /**
     * Always the password flow, so every validateInput call here requires a password.
     */
    public final SetupFlow setupFlow = SetupFlow.PASSWORD_FLOW;
    public EditText emailView;
    public EditText passwordView;
    public View nextButton;
    public View manualSetupButton;
    public CheckBox clientCertificateCheckBox;
    /** The client certificate row, shown while the check box is checked. */
    public View allowClientCertificateView;
    public ClientCertificateSpinner clientCertificateSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(LayoutIds.account_setup_basics);
        emailView = findViewById(ViewIds.account_email);
        passwordView = findViewById(ViewIds.account_password);
        // A re-login's address comes filled in.
        emailView.setText(getIntent().getStringExtra(EXTRA_EMAIL));
        nextButton = findViewById(ViewIds.next);
        manualSetupButton = findViewById(ViewIds.manual_setup);
        clientCertificateCheckBox = findViewById(ViewIds.account_client_certificate);
        allowClientCertificateView = findViewById(ViewIds.account_allow_client_certificate);
        clientCertificateSpinner = new ClientCertificateSpinner(this, findViewById(ViewIds.account_client_certificate_spinner));
        clientCertificateCheckBox.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));
        // Set once from the starting state; later toggles go through the listener.
        allowClientCertificateView.setVisibility(clientCertificateCheckBox.isChecked() ? View.VISIBLE : View.GONE);
        // One watcher serves both fields, so an edit to either runs the same check.
        TextWatcher watcher = new FieldTextWatcher(this, 2);
        emailView.addTextChangedListener(watcher);
        passwordView.addTextChangedListener(watcher);
        // The eye icon asks for the screen lock (biometric or device credential) before it shows the password.
        BB8Bb8bBbB88_2.setupBiometricAuthOnField(findViewById(ViewIds.account_password_layout), this,
                getString(StringResourceIds.account_setup_basics_show_password_biometrics_title),
                getString(StringResourceIds.account_setup_basics_show_password_biometrics_subtitle),
                getString(StringResourceIds.account_setup_basics_show_password_need_lock));
        nextButton.setOnClickListener(v -> onNext());
        // Both buttons lead to onNext, but manual set-up is enabled by a valid address alone and
        // can go on with no password.
        manualSetupButton.setOnClickListener(v -> onNext());
        // Runs at start so Next begins off. A re-login's filled-in address with no password leaves
        // Next off and manual set-up on.
        validateInput(setupFlow == SetupFlow.PASSWORD_FLOW);
    }

    /** After a certificate is chosen (ActionDispatcher kind 2): the views again, revalidated when asked. */
    public void reload(boolean validate) {
        updateViews(validate);
    }

    /** With a client certificate the password field gives way; validate revalidates the input. */
    public void updateViews(boolean validate) {
        // The password is only hidden, not cleared; onNext still sends whatever it holds.
        passwordView.setVisibility(clientCertificateCheckBox.isChecked() ? View.GONE : View.VISIBLE);
        if (validate) {
            validateInput(setupFlow == SetupFlow.PASSWORD_FLOW);
        }
    }

    /**
     * Turns Next on only for a valid address and, in the password flow, a password; with a client
     * certificate, a chosen certificate instead of the password.
     */
    public void validateInput(boolean passwordRequired) {
        String email = emailView.getText().toString().trim();
        // Trimmed so that surrounding spaces don't fail the pattern; onNext sends the same trimmed
        // address.
        boolean emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        boolean certificate = clientCertificateCheckBox.isChecked();
        // Valid address plus a checked box needs an alias. Unchecked, it needs a non-empty
        // password. A checked box with no alias leaves Next off.
        boolean valid = emailValid && (certificate ? clientCertificateSpinner.getAlias() != null
                : !passwordRequired || passwordView.getText().length() > 0);
        nextButton.setEnabled(valid);
        manualSetupButton.setEnabled(emailValid);
    }

    private void onNext() {
        String email = emailView.getText().toString().trim();
        // An address the provider repository knows gets a toast, and the screen stays put.
        if (new ProviderRepository().findByEmail(email) != null) {
            Toast.makeText(this, StringResourceIds.account_setup_cant_login_gmail_manually, Toast.LENGTH_LONG).show();
            return;
        }
        Analytics.logEvent(null, "other_mail_next");
        // This screen isn't finished, so back returns to it. The password goes on untrimmed, and
        // the certificate extra is null when the box is off.
        startActivity(new Intent(this, AccountCategorySelectionActivity.class)
                .putExtras(getIntent())
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_PASSWORD, passwordView.getText().toString())
                .putExtra(EXTRA_CLIENT_CERTIFICATE, clientCertificateCheckBox.isChecked() ? clientCertificateSpinner.getAlias() : null));
    }
}
