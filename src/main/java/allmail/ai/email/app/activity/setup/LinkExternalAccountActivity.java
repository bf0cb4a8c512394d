package allmail.ai.email.app.activity.setup;

import android.content.Intent;
import android.support.v4.media.session.ServiceLocator;

import allmail.ai.email.app.MainActivity;
import analytics.Analytics;
import app.config.Account2;
import app.config.MailboxSession;
import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import app.resid.LayoutIds;
import jakarta.mail.MessagingException;
import jakarta.mail.Transport;
import mail.ServerConnections;

/**
 * The manual set-up's outgoing (SMTP) server. A login that works stores the account with both
 * servers' settings, which makes it the active one, and returns to the main screen.
 */
public final class LinkExternalAccountActivity extends ServerSettingsScreen {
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
    int defaultPort() {
        return 465;
    }

    @Override
    void check(ServerSettings settings) throws ApiException {
        try (Transport transport = ServerConnections.session(settings).getTransport("smtp")) {
            transport.connect(settings.host, settings.port, settings.username, settings.password);
        } catch (MessagingException e) {
            throw ServerConnections.translate(e);
        }
    }

    @Override
    void onChecked(ServerSettings settings) {
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        String email = email();
        Account2 account = session.store.newAccount(email);
        account.setName(email);
        account.setPassword(getIntent().getStringExtra(AccountInformationActivity.EXTRA_PASSWORD));
        account.setIncomingSettings(new com.google.gson.Gson().fromJson(
                getIntent().getStringExtra(ConnectExternalAccountActivity.EXTRA_INCOMING), ServerSettings.class));
        account.setOutgoingSettings(settings);
        session.saveAccount(account);
        Analytics.logEvent(null, "other_login_success");
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
