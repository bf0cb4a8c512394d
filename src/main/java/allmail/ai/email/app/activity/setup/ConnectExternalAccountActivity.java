package allmail.ai.email.app.activity.setup;

import android.content.Intent;

import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import app.resid.LayoutIds;
import mail.imap.ImapStore;
import mail.pop3.Pop3Store;

/**
 * The manual set-up's incoming server (IMAP or POP3); a login that works leads on to SMTP, whose
 * password starts as the one that worked here.
 */
public final class ConnectExternalAccountActivity extends ServerSettingsScreen {
    public static final String EXTRA_INCOMING = "incoming_settings";

    @Override
    int layout() {
        return LayoutIds.account_setup_incoming;
    }

    @Override
    String type() {
        String type = getIntent().getStringExtra(AccountInformationActivity.EXTRA_TYPE);
        return type == null ? "imap" : type;
    }

    @Override
    String defaultHost(String domain) {
        return ("pop3".equals(type()) ? "pop." : "imap.") + domain;
    }

    @Override
    int defaultPort() {
        return "pop3".equals(type()) ? 995 : 993;
    }

    @Override
    void check(ServerSettings settings) throws ApiException {
        if ("pop3".equals(settings.type)) {
            new Pop3Store(settings, null).checkIncomingServerSettings();
        } else {
            new ImapStore(settings, null).checkIncomingServerSettings();
        }
    }

    @Override
    void onChecked(ServerSettings settings) {
        startActivity(new Intent(this, LinkExternalAccountActivity.class)
                .putExtras(getIntent())
                .putExtra(AccountInformationActivity.EXTRA_PASSWORD, settings.password)
                .putExtra(EXTRA_INCOMING, new com.google.gson.Gson().toJson(settings)));
    }
}
