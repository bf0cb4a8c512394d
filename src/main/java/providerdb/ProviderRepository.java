package providerdb;

import java.util.Collections;
import java.util.Locale;

import providers.ProviderRecord;
import providers.ServerRecord;

/**
 * The servers of the mail providers the app signs in to with OAuth, found by address domain. The
 * system properties allmail.provider.imap and allmail.provider.smtp ("host:port") point every
 * provider at other servers (the tests' local ones, reached without TLS).
 */
public final class ProviderRepository {
    public ProviderRecord findByEmail(String email) {
        // No address, or one without @, gives null, the same as an unknown domain.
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
                // Outlook's SMTP uses 587 with STARTTLS, while Gmail's uses 465 with TLS from the
                // start.
                return record(domain, email, "outlook.office365.com", 993, "smtp.office365.com", 587, "STARTTLS");
            default:
                return null;
        }
    }

    private static ProviderRecord record(String domain, String email, String imapHost, int imapPort,
                                         String smtpHost, int smtpPort, String smtpSecurity) {
        String imapOverride = System.getProperty("allmail.provider.imap");
        String smtpOverride = System.getProperty("allmail.provider.smtp");
        String imapSecurity = "SSL_TLS";
        // The overrides apply only when both properties are set; one alone leaves the provider's
        // servers.
        if (imapOverride != null && smtpOverride != null) {
            imapHost = imapOverride.substring(0, imapOverride.lastIndexOf(':'));
            // Split at the last colon: "localhost:3143" gives host localhost and port 3143; a
            // value without a colon or a numeric port throws.
            imapPort = Integer.parseInt(imapOverride.substring(imapOverride.lastIndexOf(':') + 1));
            smtpHost = smtpOverride.substring(0, smtpOverride.lastIndexOf(':'));
            smtpPort = Integer.parseInt(smtpOverride.substring(smtpOverride.lastIndexOf(':') + 1));
            // Overridden servers are reached without TLS on both protocols.
            imapSecurity = smtpSecurity = "NONE";
        }
        return new ProviderRecord(domain,
                Collections.singletonList(new ServerRecord(imapHost, "imap", imapSecurity, "XOAUTH2", imapPort, email)),
                Collections.singletonList(new ServerRecord(smtpHost, "smtp", smtpSecurity, "XOAUTH2", smtpPort, email)));
    }
}
