package app.mail;

import app.config.Account2;
import app.config.AccountStore;
import app.mail.message.ServerSettings;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/** A GreenMail server on loopback ports chosen at start, with one user, for the mail tests. */
final class LocalMailServer {
    static final String EMAIL = "bob@localhost";
    static final String PASSWORD = "secret";

    final GreenMail greenMail;
    final GreenMailUser user;

    LocalMailServer() {
        // Port 0 through dynamicPort gives each instance free ports, so several servers in one
        // test run don't clash.
        ServerSetup[] setups = {
                new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
                new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP),
                new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_POP3)};
        greenMail = new GreenMail(ServerSetup.dynamicPort(setups));
        greenMail.start();
        // The login name is the address itself, because settings() signs in with EMAIL.
        user = greenMail.setUser(EMAIL, EMAIL, PASSWORD);
    }

    void deliver(String subject, String body) {
        // Headers end in CRLF, and a blank line parts them from the body. The Message-ID comes
        // from the subject's hash, so equal subjects share an ID.
        user.deliver(GreenMailUtil.newMimeMessage("From: alice@localhost\r\nTo: " + EMAIL + "\r\nSubject: " + subject
                + "\r\nDate: Sat, 12 Dec 2026 10:00:00 +0000\r\nMessage-ID: <" + subject.hashCode() + "@localhost>\r\n\r\n" + body + "\r\n"));
    }

    ServerSettings settings(String type, String password) {
        // Any type besides imap and pop3 gets the SMTP port.
        int port = type.equals("imap") ? greenMail.getImap().getPort()
                : type.equals("pop3") ? greenMail.getPop3().getPort() : greenMail.getSmtp().getPort();
        return new ServerSettings(type, "127.0.0.1", port, ServerSettings.NONE, "PLAIN", EMAIL, password, null);
    }

    /** An account set up against this server and saved in the app's account store. */
    Account2 account(AccountStore store, String incomingType, String password) {
        Account2 account = store.newAccount(EMAIL);
        account.setName("Bob");
        account.setIncomingSettings(settings(incomingType, password));
        account.setOutgoingSettings(settings("smtp", password));
        store.saveAccount(account);
        return account;
    }

    void stop() {
        greenMail.stop();
    }
}
