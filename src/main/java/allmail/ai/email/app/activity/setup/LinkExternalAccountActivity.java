package allmail.ai.email.app.activity.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.account.setup.ExternalAccountSpinnerListener;
import app.account.setup.PreferenceToggleListener;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import mail.imap.ImapStore;
import mail.pop3.Pop3Store;

/**
 * The manual set-up's incoming server (IMAP or POP3); a login that works leads on to SMTP, whose
 * password starts as the one that worked here. Its security and auth-type spinners answer through
 * the first commit's ExternalAccountSpinnerListener (kinds 0 and 1); for IMAP, "autodetect
 * namespace" turns the path prefix field off and on through its PreferenceToggleListener (kind 0).
 */
public final class LinkExternalAccountActivity extends ServerSettingsScreen {
    /** Read by app.click.ActionDispatcher before it calls the screen (start value). */
    public static int initialState;

    /** After a certificate is chosen (ActionDispatcher its other kinds): the fields checked again. */
    public void startLink() {
        validate();
    }

    public static final String EXTRA_INCOMING = "incoming_settings";
    /** Read by MultiModeTextWatcher (kind 1) before it updates the screen. */
    public static int linkFlag;

    /** The spinners' positions that the screen was last brought in line with. */
    public int securityTypePosition;
    public int authTypePosition;
    public CheckBox autodetectNamespaceView;
    public EditText pathPrefixView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autodetectNamespaceView = findViewById(ViewIds.imap_autodetect_namespace);
        pathPrefixView = findViewById(ViewIds.imap_path_prefix);
        // The namespace and path prefix rows exist only for IMAP.
        boolean imap = "imap".equals(type());
        autodetectNamespaceView.setVisibility(imap ? View.VISIBLE : View.GONE);
        pathPrefixView.setVisibility(imap ? View.VISIBLE : View.GONE);
        // Sets the starting state; later toggles go through the listener.
        pathPrefixView.setEnabled(!autodetectNamespaceView.isChecked());
        autodetectNamespaceView.setOnCheckedChangeListener(new PreferenceToggleListener(this, 0));
    }

    @Override
    String path() {
        // Empty for POP3 or when the namespace is autodetected. With IMAP and a typed " INBOX ",
        // this gives "INBOX".
        return "imap".equals(type()) && !autodetectNamespaceView.isChecked()
                ? pathPrefixView.getText().toString().trim() : "";
    }

    @Override
    int layout() {
        return LayoutIds.account_setup_incoming;
    }

    @Override
    String type() {
        String type = getIntent().getStringExtra(AccountInformationActivity.EXTRA_TYPE);
        // A missing type is handled as IMAP.
        return type == null ? "imap" : type;
    }

    @Override
    String defaultHost(String domain) {
        return ("pop3".equals(type()) ? "pop." : "imap.") + domain;
    }

    @Override
    int defaultPort(int security) {
        if ("pop3".equals(type())) {
            // POP3: security 3 gives 995, anything else 110. IMAP below: 3 gives 993, anything
            // else 143.
            return security == 3 ? 995 : 110;
        }
        return security == 3 ? 993 : 143;
    }

    @Override
    void listen() {
        securityView.setOnItemSelectedListener(new ExternalAccountSpinnerListener(this, 0));
        authTypeView.setOnItemSelectedListener(new ExternalAccountSpinnerListener(this, 1));
    }

    /** Checks the fields and remembers the spinners' positions they were checked with. */
    public void validateFields() {
        validate();
    }

    /** What the fields' watcher (MultiModeTextWatcher kind 1) calls after each change. */
    public void updateState() {
        validate();
    }

    @Override
    public void validate() {
        super.validate();
        securityTypePosition = securityView.getSelectedItemPosition();
        authTypePosition = authTypeView.getSelectedItemPosition();
    }

    @Override
    void check(ServerSettings settings) throws ApiException {
        // Any type other than "pop3" is checked as IMAP.
        if ("pop3".equals(settings.type)) {
            new Pop3Store(settings, null).checkIncomingServerSettings();
        } else {
            new ImapStore(settings, null).checkIncomingServerSettings();
        }
    }

    @Override
    void onChecked(ServerSettings settings) {
        // The working password replaces the carried one, and the incoming settings go on as JSON.
        // This screen stays, so back returns here.
        startActivity(new Intent(this, ConnectExternalAccountActivity.class)
                .putExtras(getIntent())
                .putExtra(AccountInformationActivity.EXTRA_PASSWORD, settings.password)
                .putExtra(EXTRA_INCOMING, new com.google.gson.Gson().toJson(settings)));
    }
}
