package providerdb;

import java.util.Collections;
import java.util.Locale;

import providers.ProviderRecord;
import providers.ServerRecord;

/** The servers of the mail providers the app signs in to with OAuth, found by address domain. */
public final class ProviderRepository {
    public ProviderRecord findByEmail(String email) {
        if (email == null || email.indexOf('@') < 0) {
            return null;
        }
        String domain = email.substring(email.lastIndexOf('@') + 1).toLowerCase(Locale.ROOT);
        switch (domain) {
            case "gmail.com":
            case "googlemail.com":
                return record(domain, email, "imap.gmail.com", 993, "smtp.gmail.com", 465, "SSL_TLS");
            case "outlook.com":
            case "hotmail.com":
            case "live.com":
            case "msn.com":
                return record(domain, email, "outlook.office365.com", 993, "smtp.office365.com", 587, "STARTTLS");
            default:
                return null;
        }
    }

    private static ProviderRecord record(String domain, String email, String imapHost, int imapPort,
                                         String smtpHost, int smtpPort, String smtpSecurity) {
        return new ProviderRecord(domain,
                Collections.singletonList(new ServerRecord(imapHost, "imap", "SSL_TLS", "XOAUTH2", imapPort, email)),
                Collections.singletonList(new ServerRecord(smtpHost, "smtp", smtpSecurity, "XOAUTH2", smtpPort, email)));
    }
}
